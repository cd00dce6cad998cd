/*
 * Declares the Lambda functions the invoker proxy can call. Each takes a CropInfo and returns the
 * reply as a string; AWSUtils uses only setendpointA.
 */
package jp.co.calronix.android.aws;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunction;

public interface CropLambdaInterface {
    @LambdaFunction
    String setendpointA(CropInfo info);

    @LambdaFunction
    String STG_setendpointA(CropInfo info);

    @LambdaFunction
    String DEV_setendpointA(CropInfo info);
}
