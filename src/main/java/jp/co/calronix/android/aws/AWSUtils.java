/*
 * Calls a Lambda function through the AWS Mobile SDK. It builds Cognito caching credentials and a
 * Lambda invoker for region AP_NORTHEAST_1, then wraps the three arguments plus the app's language
 * in a CropInfo. It runs setendpointA on an AsyncTask, so the network call stays off the main
 * thread. The reply is only logged, and callers receive nothing back either way.
 */
package jp.co.calronix.android.aws;

import android.os.AsyncTask;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory;
import com.amazonaws.regions.Regions;

import jp.co.calronix.android.base.BaseApplication;
import jp.co.calronix.android.utils.Debug;
import jp.co.calronix.android.utils.Utils;

public class AWSUtils {
    public static void setEndPoint(String dtkn, String uid, String rol){
        Regions MY_REGION = Regions.AP_NORTHEAST_1;
        CognitoCachingCredentialsProvider credentialsProvider =new CognitoCachingCredentialsProvider(
                BaseApplication.getContext(),
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                MY_REGION
        );
        final LambdaInvokerFactory factory = LambdaInvokerFactory.builder()
                .context(BaseApplication.getContext())
                .region(MY_REGION)
                .credentialsProvider(credentialsProvider)
                .build();
        // factory.build returns a proxy whose annotated methods each invoke the Lambda function
        // named after the method.
        final CropLambdaInterface lambdaInterface = factory.build(CropLambdaInterface.class);
        CropInfo i = new CropInfo(dtkn,uid,rol, Utils.getLanguage(BaseApplication.getContext()));

        new AsyncTask<CropInfo, Void, String>() {
            @Override
            protected String doInBackground(CropInfo... params) {
                try {
                    return lambdaInterface.setendpointA(params[0]);
                }catch (Exception e){
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread after doInBackground returns.
                Debug.e("Lambda Result:"+result);
            }
        }.execute(i);
    }
}
