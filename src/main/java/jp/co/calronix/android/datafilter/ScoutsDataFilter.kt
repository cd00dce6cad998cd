/*
 * Classifies scout reports by their numeric type code and flags. It turns that class into a color
 * resource, a color value, a view background or a map marker drawable, and also builds the soil
 * status choices. Each ScoutsVo overload converts to a Scout and delegates, so the rules live in
 * the Scout overloads. Classification has two stages: getScoutType reads scoutType alone, then
 * getScoutDetailType refines ALERT by solvedFlag and AGRONOMIST by emergencyFlag. The color and
 * marker lookups switch on that detail type.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import jp.co.calronix.android.R
import jp.co.calronix.android.network.bean.block.ScoutsVo
import jp.co.calronix.android.network.bean.scout.Scout

object ScoutsDataFilter {

    enum class ScoutType { UNDEF , COMMENT, ALERT, AGRONOMIST}
    enum class ScoutDetailType { UNDEF, COMMENT, ALERT, ALERT_SOLVED, AGRONOMIST, AGRONOMIST_EMERGENCY }

    /**
     * Copies only the type code and the two flags. isRead is not copied, which is why the marker
     * overload takes isRead from the ScoutsVo as a separate argument.
     */
    private fun cnvScoutsVoToScout( scouts : ScoutsVo) : Scout {
        val s = Scout()
        s.scoutType = scouts.scoutType
        s.solvedFlag = scouts.solvedFlag
        s.emergencyFlag = scouts.emergencyFlag
        return s
    }

    fun getScoutType( scouts: ScoutsVo ) : ScoutType {
        return getScoutType( cnvScoutsVoToScout(scouts) )
    }
    /**
     * Codes 1, 2 and 3 map to COMMENT, ALERT and AGRONOMIST; any other code, including 0 or a
     * negative one, becomes UNDEF.
     */
    fun getScoutType( scouts: Scout ) : ScoutType {
        return when( scouts.scoutType ){
            1 -> ScoutType.COMMENT
            2 -> ScoutType.ALERT
            3 -> ScoutType.AGRONOMIST
            else -> ScoutType.UNDEF
        }
    }

    fun getScoutDetailType( scouts: ScoutsVo ) : ScoutDetailType {
        return getScoutDetailType( cnvScoutsVoToScout(scouts) )
    }
    /**
     * An alert counts as solved only when solvedFlag is exactly 1; emergencyFlag is read only for
     * the agronomist type.
     */
    fun getScoutDetailType( scouts: Scout ) : ScoutDetailType {
        return when( getScoutType(scouts)){
            ScoutType.UNDEF -> ScoutDetailType.UNDEF
            ScoutType.COMMENT -> ScoutDetailType.COMMENT
            ScoutType.ALERT -> if( 1==scouts.solvedFlag ){ ScoutDetailType.ALERT_SOLVED } else { ScoutDetailType.ALERT }
            ScoutType.AGRONOMIST -> if( scouts.emergencyFlag ){ ScoutDetailType.AGRONOMIST_EMERGENCY} else { ScoutDetailType.AGRONOMIST}
        }
    }

    fun getScoutTypeBackGroundColorID( scouts: ScoutsVo ) : Int  {
        return getScoutTypeBackGroundColorID( cnvScoutsVoToScout(scouts) )
    }
    /**
     * Returns -1 for UNDEF in place of a resource ID.
     */
    fun getScoutTypeBackGroundColorID( scouts: Scout ) : Int  {
        return when ( getScoutDetailType(scouts) ){
            ScoutDetailType.UNDEF -> -1
            ScoutDetailType.COMMENT -> R.color.colorReportTypeComment
            ScoutDetailType.ALERT -> R.color.colorReportTypeAlert
            ScoutDetailType.ALERT_SOLVED -> R.color.colorReportTypeAlertSolved
            ScoutDetailType.AGRONOMIST -> R.color.colorReportTypeAgronomist
            ScoutDetailType.AGRONOMIST_EMERGENCY -> R.color.colorReportTypeAgronomistEmergency
        }
    }

    fun getScoutTypeBackGroundColor( context : Context, scouts: ScoutsVo ) : Int  {
        return getScoutTypeBackGroundColor( context, cnvScoutsVoToScout(scouts) )
    }
    fun getScoutTypeBackGroundColor( context : Context, scouts: Scout ) : Int  {
        return ContextCompat.getColor(context,getScoutTypeBackGroundColorID( scouts ))
    }

    /**
     * Logs the ScoutsVo fields here, then the Scout overload logs the converted copy as well.
     */
    fun setBackGroundColor( context : Context, scouts: ScoutsVo, view: View ){
        debuglog(scouts)
        setBackGroundColor( context, cnvScoutsVoToScout(scouts), view )
    }
    fun setBackGroundColor( context : Context, scouts: Scout, view: View ){
        debuglog(scouts)
        // -1 marks a scout type without a background color
        getScoutTypeBackGroundColorID( scouts ).apply {
            if( -1 != this ) {
                view.setBackgroundColor(ContextCompat.getColor(context, this))
            }
        }

    }

    fun getScoutTypeMarkerID( scouts: ScoutsVo ) : Int  {
        return getScoutTypeMarkerID( cnvScoutsVoToScout(scouts), scouts.isRead )
    }
    /**
     * Each detail type has a read icon and an unread icon; for example, an unsolved alert with
     * isRead false gives map_icon_alert_unread. UNDEF yields -1.
     */
    fun getScoutTypeMarkerID( scouts: Scout, isRead:Boolean ) : Int  {
        return when ( getScoutDetailType(scouts) ){
            ScoutDetailType.UNDEF -> -1
            ScoutDetailType.COMMENT -> ( if( isRead ) R.drawable.map_icon_comment else R.drawable.map_icon_comment_unread )
            ScoutDetailType.ALERT -> ( if( isRead ) R.drawable.map_icon_alert else R.drawable.map_icon_alert_unread )
            ScoutDetailType.ALERT_SOLVED->  ( if( isRead ) R.drawable.map_icon_alert_soved else R.drawable.map_icon_alert_soved_unread )
            ScoutDetailType.AGRONOMIST -> ( if( isRead ) R.drawable.map_icon_agronomist else R.drawable.map_icon_agronomist_unread )
            ScoutDetailType.AGRONOMIST_EMERGENCY -> ( if( isRead ) R.drawable.map_icon_agronomist_emergency else R.drawable.map_icon_agronomist_emergency_unread )
        }
    }

    class SoilStatus(val value: Double, val label: String)

    /**
     * 土の状態ステータスを返す
     * (-1) その他、1.0、1.5、2.0、2.5、3.0、3.5、4.0、4.5、5.0
     */
    fun getSoilStatusList( context: Context) : List<SoilStatus> {
        val listOfLevels = ArrayList<SoilStatus>()

        listSetStatus( context, listOfLevels )
        return listOfLevels
    }
    /**
     * Appends rather than replaces, so a list that is already filled gets the ten entries again.
     * The first entry is a -1.0 placeholder with an empty label, and the rest climb from 1.0 to
     * 5.0 in steps of 0.5.
     */
    fun listSetStatus( context: Context, listOfLevel : ArrayList<SoilStatus> ){
        listOfLevel.add(SoilStatus(-1.0,""))
        listOfLevel.add(SoilStatus(1.0,context.getString( R.string.soil_status_level_1 )))
        listOfLevel.add(SoilStatus(1.5,context.getString( R.string.soil_status_level_1_5 )))
        listOfLevel.add(SoilStatus(2.0,context.getString( R.string.soil_status_level_2 )))
        listOfLevel.add(SoilStatus(2.5,context.getString( R.string.soil_status_level_2_5 )))
        listOfLevel.add(SoilStatus(3.0,context.getString( R.string.soil_status_level_3 )))
        listOfLevel.add(SoilStatus(3.5,context.getString( R.string.soil_status_level_3_5 )))
        listOfLevel.add(SoilStatus(4.0,context.getString( R.string.soil_status_level_4 )))
        listOfLevel.add(SoilStatus(4.5,context.getString( R.string.soil_status_level_4_5 )))
        listOfLevel.add(SoilStatus(5.0,context.getString( R.string.soil_status_level_5 )))
    }

    /**
     * Writes each field at debug level under the tag scout.
     */
    fun debuglog( scouts: ScoutsVo ){
        Log.d( "scout", "with ScoutsVo" )
        Log.d( "scout", "scoutType="+scouts.scoutType )
        Log.d( "scout", "emergencyFlag="+scouts.emergencyFlag )
        Log.d( "scout", "isRead="+scouts.isRead )
        Log.d( "scout", "solvedFlag="+scouts.solvedFlag )
        Log.d( "scout", "end with ScoutsVo" )
    }
    fun debuglog( scouts: Scout ){
        Log.d( "scout", "with Scout" )
        Log.d( "scout", "scoutType="+scouts.scoutType )
        Log.d( "scout", "emergencyFlag="+scouts.emergencyFlag )
        Log.d( "scout", "isRead="+scouts.isRead )
        Log.d( "scout", "solvedFlag="+scouts.solvedFlag )
        Log.d( "scout", "end with Scout" )
    }
}
