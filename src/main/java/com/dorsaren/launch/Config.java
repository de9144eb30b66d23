/*
 * Holds the settings the agent hands out. ToJsonStr writes each field into a fastjson object under
 * a key spelled like the field itself. The one exception is priceList, which is stored as a nested
 * object under "price". The Boolean fields are object wrappers and stay null until a caller
 * assigns them.
 */
package com.dorsaren.launch;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class Config
{
        public Boolean  UseSDKExitUI		;//使用SDK退出界面
        public Boolean  IsGiftPropup;//    使用SDK礼包弹出界面
        public Boolean  IsReceiveBtn;//     使用SDK'我的福利'按键
        public Boolean  IsNeedMoreGame;//    使用SDK'更多精彩'按键
        public Boolean  UseSecondDetermine;//      使用SDK二次确认
        public String umengChannel;
        public int paySource;
        public Boolean AboutGame;
        /**
         * Maps item ids to values; SDKInfo fills it with string ids and string values.
         */
        public Map<String,Object>  priceList; 
      

        public String GameInfo;
        public String StateMent;
        public int MMversion;
        public int Channelversion;
        
        public Config()
        {

        }

        public String ToJsonStr()
        {
            try
            {
                JSONObject j = new JSONObject();
                j.put("UseSDKExitUI",  this.UseSDKExitUI);
                j.put("IsGiftPropup", this.IsGiftPropup);
                j.put("IsReceiveBtn", this.IsReceiveBtn);
                j.put("IsNeedMoreGame", this.IsNeedMoreGame);
                j.put("UseSecondDetermine", this.UseSecondDetermine);
                j.put("umengChannel",this.umengChannel);
                j.put("paySource",this.paySource);
                j.put("AboutGame",this.AboutGame);               

                // The map is wrapped as a nested JSON object, so readers must look under "price",
                // not "priceList".
                j.put("price",new JSONObject(this.priceList));
                
                j.put("GameInfo", this.GameInfo);
                j.put("StateMent", this.StateMent);
                j.put("MMversion", this.MMversion);
                j.put("Channelversion", this.Channelversion);

               return j.toJSONString();
            }
            catch(Exception ex)
            {
               // Any exception thrown while building or serialising the object ends up here, and
               // the method then returns null.
               ex.printStackTrace();
            }

            // Reached only after an exception, so callers must allow for a null string.
            return null;
        }

}
