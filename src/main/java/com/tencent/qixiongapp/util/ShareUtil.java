/*
 * Builds the list of share targets for plain text. The installed ACTION_SEND handlers, plus one
 * timeline share activity reached by its explicit component, are ordered in two tiers: first the
 * activities named in the first_share array resource, in that array's order, then the rest in
 * query order. Each kept entry becomes a ShareTarget with a label, an icon and one shared handler.
 */
package com.tencent.qixiongapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.qixiongapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareUtil {

    /**
     * The same handler instance is given to every target built here.
     */
    private static ShareHandler shareHandler = new ShareTargetHandler();
    static String lastShareTarget = null;

    /**
     * Queries by explicit component, so the activity is found independently of the generic
     * text/plain query; returns null when no such activity is installed.
     */
    private static ResolveInfo findTimelineShare(PackageManager pm) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setAction(Intent.ACTION_SEND);
        List<ResolveInfo> shares = pm.queryIntentActivities(intent, 0);
        return shares.size() > 0 ? shares.get(0) : null;
    }

    /**
     * Matches on the activity class name only and returns the first hit, or null.
     */
    private static ResolveInfo findActivity(List<ResolveInfo> list, String activity) {
        ResolveInfo result = null;
        for (ResolveInfo info : list) {
            if (info != null && info.activityInfo != null && info.activityInfo.name != null
                    && info.activityInfo.name.equals(activity)) {
                result = info;
                break;
            }
        }
        return result;
    }

    public static ArrayList getShareTargets(Context context) {
        // 指定第一梯队
        String[] firstShares = context.getResources().getStringArray(R.array.first_share);

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");

        // The intent is only used to query matching activities here; nothing is sent.
        intent.putExtra(Intent.EXTRA_TEXT, "text");

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> shares = pm.queryIntentActivities(intent, 0);

        ResolveInfo timeline = findTimelineShare(pm);
        if (timeline != null) {
            shares.add(timeline);
        }

        // 第一梯队排列:排除无效项
        ArrayList sortedShares = new ArrayList();
        // Names in the array with no installed match are skipped.
        for (String activity : firstShares) {
            ResolveInfo resolveInfo = findActivity(shares, activity);
            if (resolveInfo != null) {
                sortedShares.add(resolveInfo);
            }
        }

        // 其余项根据安装顺序自由排列
        for (ResolveInfo info : shares) {
            // Skips entries already placed, compared by activity name, so an activity returned by
            // both queries appears only once.
            if (info != null && info.activityInfo != null && info.activityInfo.name != null
                    && findActivity(sortedShares, info.activityInfo.name) == null) {
                sortedShares.add(info);
            }
        }

        ArrayList shareTargets = new ArrayList();
        Iterator shareIterator = sortedShares.iterator();
        // The nested loops skip entries missing activityInfo, package name, activity name or
        // label; after that, entries without an icon are dropped.
        while (true) {
            ShareTarget shareTarget;
            ResolveInfo info;
            do {
                do {
                    do {
                        do {
                            if (!shareIterator.hasNext()) {
                                return shareTargets;
                            }

                            info = (ResolveInfo) shareIterator.next();
                            shareTarget = new ShareTarget();
                            shareTarget.activityInfo = info.activityInfo;
                            shareTarget.label = info.loadLabel(pm).toString();
                            shareTarget.icon = info.loadIcon(pm);
                            shareTarget.handler = shareHandler;
                        } while (info.activityInfo == null);
                    } while (info.activityInfo.packageName == null);
                } while (info.activityInfo.name == null);
            } while (shareTarget.label == null);

            if (shareTarget.icon != null) {
                // The timeline activity gets a fixed label in place of the one it reports.
                if ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(info.activityInfo.name)) {
                    shareTarget.label = "分享到朋友圈";
                }
                shareTargets.add(shareTarget);
            }

        }

    }

}
