/*
 * Turns an event's type and state into display title, description and status text, choosing the
 * texts through a switch on type.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {
    public int type; //1为一般事件 2为聚灵丹事件
    public int state; //1为有事件或尚未领取
    public String title;
    public String description;
    public String status;

    public EventInfo(JSONObject jsonObject){
        try {
            // Both type and state default to 1 when absent, so an empty object shows the
            // random-event texts with the event-available status.
            type = jsonObject.has("type") ? jsonObject.getInt("type") : 1;
            state = jsonObject.has("state") ? jsonObject.getInt("state") : 1;

            // Only types 1 and 2 are handled; any other type leaves title, description and status
            // null. In each case, state 1 picks the first status text and every other state picks
            // the second.
            switch (type){
                case 1:
                    title = "随机事件";
                    description = "处理随机政事";
                    if(state == 1){
                        status = "当前有事件可处理";
                    } else {
                        status = "当前无事件可处理";
                    }
                    break;
                case 2:
                    title = "聚灵丹";
                    description = "免费领取聚灵丹";
                    if(state == 1){
                        status = "今日尚未领取";
                    } else {
                        status = "今日已领取";
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
