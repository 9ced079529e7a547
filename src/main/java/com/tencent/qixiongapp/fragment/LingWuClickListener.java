/*
 * Handles every click on the practice page, telling apart the four list buttons, the consume
 * dialog's buttons and each hero row by view id. Selection changes write HeroActionInfo.selected
 * and redraw the list. Starting practice first fetches the consume list, and the dialog's confirm
 * button sends the start request with the entered count.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.HeroActionInfo;

class LingWuClickListener implements View.OnClickListener{
	LingWuFragment fragment;
	public LingWuClickListener(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void onClick(View currentView) {
		// Until HeroListCallback has built heroList, every click is ignored.
		if(fragment.heroList==null)return;

		switch (currentView.getId()) {
			case R.id.cancel_xianshoudao_lingwu:
				for (int i = 0; i < fragment.heroList.size(); i++) {
					((HeroActionInfo)fragment.heroList.get(i)).selected=false;
				}			
				fragment.heroAdapter.notifyDataSetChanged();
				break;
			case R.id.add_xianshoudao_lingwu:
				for (int i = 0; i < fragment.heroList.size(); i++) {
					// Heroes whose status is 空闲 or contains 领悟 are selected, and all other heroes
					// keep their current flag.
					if("空闲".equals(((HeroActionInfo)fragment.heroList.get(i)).actionStatusChn)
							||((HeroActionInfo)fragment.heroList.get(i)).actionStatusChn.contains("领悟")){
						((HeroActionInfo)fragment.heroList.get(i)).selected=true;
					}					
				}
				fragment.heroAdapter.notifyDataSetChanged();
				break;
			case R.id.start_xianshoudao_lingwu:
					fragment.requestConsumeList(fragment.getSelectedNames(),18);
					break;
			case R.id.stop_xianshoudao_lingwu:
				fragment.showProgress();
				// The stop request takes only the selected heroId string, not the model ids.
				GameRequests.stopHeroPractice(fragment.getActivity(), fragment.getSelectedNames(), new StopPracticeCallback(this));
				break;
			case R.id.finfo_cancel:
				if(fragment.consumeDialog != null){
					fragment.consumeDialog.cancel();
					fragment.consumeDialog = null;
				}
				break;
			case R.id.fish_lvl_finfo_avstructionate://次数-1
				int count=fragment.parseCountInput();
				if(count<1){
					fragment.countInput.setText("1");
				}else{
					// A count of 1 becomes 0 here, and CountTextWatcher then raises it back to 1.
					fragment.countInput.setText((--count)+"");
				}
				fragment.refreshConsumeTotal();
				break;
			case R.id.fish_lvl_finfo_astructionate://次数+1
				count=fragment.parseCountInput();
				if(count==-1){
					fragment.countInput.setText("1");
				}else{
					if(count>10){
						fragment.countInput.setText("10");
					}else{
						// Example: 10 becomes 11, which CountTextWatcher turns back into 10.
						fragment.countInput.setText((++count)+"");
					}					
				}
				fragment.refreshConsumeTotal();
				break;
			case R.id.finfo_sure:
				//获取输入时间
				count=fragment.parseCountInput();
				// A result of -1 means parseCountInput has already shown a toast, so no request is
				// sent.
				if(count!=-1){
					fragment.showProgress();
					GameRequests.startHeroPractice(fragment.getActivity(), fragment.getSelectedNames(), fragment.getSelectedIds(), count, 18, new HeroPracticeCallback(this));
				}
				break;
			case R.id.lingwu_list_item:
				CheckBox ck=(CheckBox)currentView.findViewById(R.id.lingwu_select_h);
				int position=(Integer) ck.getTag();
				if(ck.isChecked()){
					((HeroActionInfo) fragment.heroList.get(position)).selected=false;
					// setChecked also fires HeroCheckChangeListener, which writes the same flag
					// again.
					ck.setChecked(false);
				}else{
					((HeroActionInfo) fragment.heroList.get(position)).selected=true;
					ck.setChecked(true);
				}
				break;
		}
	}

}
