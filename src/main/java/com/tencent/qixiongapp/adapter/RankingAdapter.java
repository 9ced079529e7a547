/*
 * Lists ranking entries, one row per RankEntry, showing its rank, user name and top stage. The
 * list is held by reference and must not be null, because getCount reads its size. Rows are
 * inflated once and then recycled through a RankViewHolder kept in the view tag.
 */
package com.tencent.qixiongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.RankEntry;

import java.util.List;

public class RankingAdapter
        extends BaseAdapter {
    private static final String logTag = RankingAdapter.class.getSimpleName();

    /**
     * Used only to inflate rows.
     */
    private Context   context;
    private List<RankEntry> ranks;

    public RankingAdapter(Context context, List<RankEntry> ranks) {
        super();
        this.context = context;
        this.ranks = ranks;
    }


    @Override public int getCount() {
        return ranks.size();
    }

    @Override public Object getItem(int p) {
        return null;
    }

    @Override public long getItemId(int p) {
        return p;
    }

    @Override
    public View getView(
            int p,
            View convertView,
            ViewGroup parent) {
        RankViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_ranking_item, null);
            holder = new RankViewHolder(RankingAdapter.this);
            holder.rankText = (TextView)convertView.findViewById(R.id.ranking);
            holder.nameText = (TextView)convertView.findViewById(R.id.ranking_name);
            holder.levelText = (TextView)convertView.findViewById(R.id.ranking_level); //爬塔顺序
            convertView.setTag(holder);
        } else {
            holder = (RankViewHolder)convertView.getTag();
        }
        // Rank 5 with top stage 12 shows "第 5 名：" and "12层". Building these strings keeps setText
        // from taking the numbers as resource ids.
        holder.rankText.setText("第 " + ranks.get(p).rank + " 名：");
        holder.nameText.setText(ranks.get(p).userName);
        holder.levelText.setText(ranks.get(p).topStageId + "层");
        return convertView;
    }
}
