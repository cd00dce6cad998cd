/*
 * Stateless helpers shared across the app: a network check, Base64 image decoding, email
 * validation, lenient number parsing and formatting, fertilizer list edits, name initials, and
 * flattening of field and block server beans into list items. The number parsers fall back to zero
 * instead of throwing. The string formatters show "-" for missing values, so screens can pass raw
 * server strings straight in.
 */
package jp.co.calronix.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.calronix.android.base.CustomBlockItem;
import jp.co.calronix.android.base.CustomFieldItem;
import jp.co.calronix.android.network.bean.BlockBean;
import jp.co.calronix.android.network.bean.BlockList;
import jp.co.calronix.android.network.bean.FieldListBean;
import jp.co.calronix.android.network.bean.fieldrecord.Fertilizer;

public class Utils {

    /**
     * isNetworkConnected 網絡に接続れログか判断
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Requires an active network that reports both isConnected and the CONNECTED state. With
        // no active network the result is false.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            return true;
        }
        return false;
    }

    public static byte[] decodeBitmapBytes(String base64Data){
        if(!TextUtils.isEmpty(base64Data)){
            String base64Photo = base64Data;
            // Strips a data-URI style prefix: for "data:image/png;base64,XXXX" only the text after
            // the first comma is decoded. Null or empty input returns null rather than an empty
            // array.
            if(base64Photo.contains(",")){
                base64Photo = base64Photo.substring(base64Photo.indexOf(",")+1);
            }
            return Base64.decode(base64Photo, Base64.DEFAULT);
        }
        return null;
    }

    public static boolean isEmailAddress(String address){
        String regex = "^[a-zA-Z0-9_+-]+(\\.[a-zA-Z0-9_+-]+)*@([a-zA-Z0-9][a-zA-Z0-9-]*[a-zA-Z0-9]*\\.)+[a-zA-Z]{2,}$";

        return  Pattern.matches(regex,address);
    }

    public static int stringToInt(String val) {
        int i = 0;
        if(!TextUtils.isEmpty(val)) {
            try {
                // Any parse failure is caught and printed, leaving 0. For example "12" gives 12,
                // while "1.5" or "abc" gives 0.
                i = Integer.parseInt(val);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public static float stringToFloat(String val) {
        float i = 0;
        if(!TextUtils.isEmpty(val)) {
            try {
                i = Float.parseFloat(val);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public static double stringToDouble(String val) {
        double i = 0;
        if(!TextUtils.isEmpty(val)) {
            try {
                i = Double.parseDouble(val);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    public static boolean doubleValueIsNotNaN(double value){
        return !(value == Double.NaN || value == -99 || String.valueOf(value).equals("NaN"));
    }

    /**
     * 小数点を一位まで表示
     */
    public static String numberStringFormatOneSize(String val) {
        String s = "-";
        if(!TextUtils.isEmpty(val)){
            double value = stringToDouble(val);
            // Non-numeric text parses to 0 and shows "0.0"; only null or empty input gives "-".
            s = numberStringFormatOneSize(value);
        }
        return s;
    }

    /**
     * 小数点を一位まで表示
     */
    public static String numberStringFormatOneSize(double s) {
        // Rounds to one decimal place using the default locale, so 3.14 gives "3.1"; in some
        // locales the separator is a comma.
        return String.format("%.1f", s);
    }

    public static String stringFormat(String s) {
        return stringFormat(s, null);
    }
    public static String stringFormat(String s, String t) {
        // "-" counts as empty, so no unit is appended to it. ("12","kg") gives "12kg", while
        // ("-","kg") gives "-".
        if(TextUtils.isEmpty(s) || s.equals("-")){
            return "-";
        } else {
            if(!TextUtils.isEmpty(t)) {
                return s + t;
            } else {
                return s;
            }
        }
    }

    public static List<String> getFerInt(){
        List<String> fMax = new ArrayList<String>();
        // Builds the choices "0" through "99" in order, 100 entries in all.
        for(int i=0; i<100; i++){
            fMax.add(i+"");
        }
        return fMax;
    }
    /**
     * Produces one CustomFieldItem per FieldListBean. Every BlockList of each BlockBean is
     * flattened into a CustomBlockItem that carries the field's user name and the block's field id
     * and name. Null or empty input gives an empty list, and a null return list or block list adds
     * no items.
     */
    public static List<CustomFieldItem> calculationFieldList(List<FieldListBean> va) {
        List<CustomFieldItem> result = new ArrayList<CustomFieldItem>();
        if(va !=null && va.size()>0){
            for(FieldListBean field : va){
                CustomFieldItem fva = new CustomFieldItem();
                fva.setOwnerId(field.getOwnerId());
                fva.setUserName(field.getUserName());
                fva.setPoints(field.isPoints());
                List<CustomBlockItem> bvas = new ArrayList<CustomBlockItem>();
                if(field.getReturnList() != null){
                    for(BlockBean block : field.getReturnList()){
                        if(block.getBlockList() != null){
                            for(BlockList bl : block.getBlockList()){
                                CustomBlockItem bitem = new CustomBlockItem();
                                bitem.setUserName(field.getUserName());
                                bitem.setFieldId(block.getFieldId());
                                bitem.setFieldName(block.getFieldName());
                                bitem.setCommentUnread(bl.getCommentUnread());
                                bitem.setAlertUnread(bl.getAlertUnread());
                                bitem.setBlockVo(bl.getBlockVo());
                                bvas.add(bitem);
                            }
                        }
                    }
                }
                fva.setBlockLists(bvas);
                result.add(fva);
            }
        }
        return result;
    }

    /**
     * 去除集合中第一个id一样的对象
     *
     * @param fertilizers 施肥集合
     * @param id          id
     */
    public static void deleteExistFertilizer(List<Fertilizer> fertilizers, String id) {
        if (null != fertilizers && fertilizers.size() > 0) {
            for (Fertilizer fe : fertilizers) {
                // Returns right after removing the first match, so the for-each loop never steps
                // over the modified list, which would throw ConcurrentModificationException. Later
                // entries with the same id stay in the list.
                if (fe.getId().equals(id)) {
                    fertilizers.remove(fe);
                    return;
                }
            }
        }
    }

    /**
     * 获取名和姓的首字母（大写）
     */
    public static String getUserNameSplit(String firstName, String lastName) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName.charAt(0));
        }
        if (!TextUtils.isEmpty(lastName)) {
            sb.append(lastName.charAt(0));
        }
        // Takes the first letter of each non-empty name and upper-cases the result:
        // ("taro","yamada") gives "TY". If one name is empty, a single letter is returned.
        return sb.toString().toUpperCase();
    }

    public static String getLanguage(Context context){
        // Returns the language code of the current configuration's locale, such as "ja" or "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

}
