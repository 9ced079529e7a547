/*
 * Shares to the activity named by a ShareTarget, ignoring targets that lack activity info or its
 * package or class name. The timeline activity gets a webpage post through WeChatShare. Any other
 * activity gets a plain-text ACTION_SEND carrying ShareUtil.lastShareTarget, which is filled from
 * the share_msg string while it is still null.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.qixiongapp.R;

final class ShareTargetHandler implements ShareHandler {
    @Override
    public void share(Context context, ShareTarget shareTarget) {
        if (shareTarget != null && shareTarget.activityInfo != null
                && shareTarget.activityInfo.packageName != null && shareTarget.activityInfo.name != null) {
            if (ShareUtil.lastShareTarget == null) {
                ShareUtil.lastShareTarget = context.getResources().getString(R.string.share_msg);
            }
            if ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(shareTarget.activityInfo.name)) {
                WXWebpageObject mediaObject = new WXWebpageObject();
                mediaObject.webpageUrl = "http://game.example/cp/a20140625app/index.htm";
                String title = context.getResources().getString(R.string.share_msg_title);
                String description = context.getResources().getString(R.string.share_msg_desc);
                boolean success = WeChatShare.getInstance().shareWebpage(mediaObject, title, description, R.drawable.app_icon, "webpage");
                // The success toast needs both a connected network and a true result from
                // shareWebpage.
                if (SystemUtil.isNetworkAvailable(context) && success) {
                    ToastUtil.showToast(context, "分享朋友圈成功！");
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Setting the package and class sends the intent straight to that activity, so the
                // system does not choose a receiver.
                intent.setClassName(shareTarget.activityInfo.packageName, shareTarget.activityInfo.name);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, ShareUtil.lastShareTarget);
                context.startActivity(intent);
            }
        }
    }
}
