/*
 * Handles the practice screen's buttons in one switch on the view id. Every case works on the
 * fragment's heroes list, and nothing happens while that list is null. The selection buttons
 * change each PracticeHeroInfo's selected flag and redraw through heroAdapter. pracbtn and
 * dialog_ok move countInput down and up, then call updateInputMinutes. The other ids either send
 * stop or start requests with the selected hero ids, or hand off to startPractice and
 * showEnhanceDialog. Requests sent here show the loading dialog first, and their callbacks receive
 * this listener.
 */
package com.tencent.qixiongapp.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.PracticeHeroInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

/**
 * Click listener for most of the buttons
 *
 */
class PracticeClickListener implements View.OnClickListener {
    final XiulianFragment fragment;

    PracticeClickListener(XiulianFragment xiulianFragment) {
        fragment = xiulianFragment;
    }

    public void onClick(View view) {
        if (fragment.heroes != null) {
            switch (view.getId()) {
                // Both ids stop practice for all selected heroes. XiulianStopPracticeCallback hides the
                // progress shown here.
                case R.id.realize_stop:
                case R.id.btn_xiulian1: { //Stop practice of the selected heroes
                    //request server
                    fragment.showProgress();
                    GameRequests.stopHeroPractice(fragment.getActivity(), fragment.selectedHeroIds(), new XiulianStopPracticeCallback(this));
                    break;
                }
                case R.id.btn_select_all:
                    for (int i = 0; i < fragment.heroes.size(); i++) {
                        // Only heroes whose status text equals 空闲 or contains 修炼 are selected; the
                        // others keep their current flag.
                        if ("空闲".equals(((PracticeHeroInfo) fragment.heroes.get(i)).actionStatusChn) || ((PracticeHeroInfo) fragment.heroes.get(i)).actionStatusChn.contains("修炼")) {
                            ((PracticeHeroInfo) fragment.heroes.get(i)).selected = true;
                        }
                    }
                    //Notify Data set change
                    fragment.heroAdapter.notifyDataSetChanged();
                    break;
                //Clear selection
                case R.id.btn_xiulian2:
                    // Clears every hero whatever its status, unlike select-all above.
                    for (int i = 0; i < fragment.heroes.size(); i++) {
                        ((PracticeHeroInfo) fragment.heroes.get(i)).selected = false;
                    }
                    //Notify Data set change
                    fragment.heroAdapter.notifyDataSetChanged();
                    break;
                //Click on one hero
                case R.id.layout_hero: {
                    // The row's check box tag is the hero index, the same convention
                    // HeroCheckListener uses.
                    CheckBox box = (CheckBox) view.findViewById(R.id.hero_view_select);
                    int tag = (Integer) box.getTag();
                    if (box.isChecked()) {
                        ((PracticeHeroInfo) fragment.heroes.get(tag)).selected = false;
                        box.setChecked(false);
                    } else {
                        ((PracticeHeroInfo) fragment.heroes.get(tag)).selected = true;
                        box.setChecked(true);
                    }
                    break;
                }
                case R.id.pracbtn: {
                    // If parseInputMinutes gives -1, the field is reset to 1. Otherwise a value
                    // above 1 drops by one, so 3 becomes 2, while 1 stays 1.
                    int inputMinutes = fragment.parseInputMinutes();
                    if (inputMinutes == -1) {
                        fragment.countInput.setText("1");
                    }
                    if (inputMinutes > 1) {
                        --inputMinutes;
                        fragment.countInput.setText("" + inputMinutes);
                    }
                    //Update virtual resources
                    fragment.updateInputMinutes();
                    break;
                }
                case R.id.dialog_ok: {
                    // Here too -1 resets the field to 1. Any other value rises by one, for example
                    // 5 becomes 6, and this method applies no upper limit.
                    int inputMinutes = fragment.parseInputMinutes();
                    if (inputMinutes == -1) {
                        fragment.countInput.setText("1");
                    } else {
                        ++inputMinutes;
                        fragment.countInput.setText("" + inputMinutes);
                    }
                    //Update virtual resources
                    fragment.updateInputMinutes();
                    break;
                }
                case R.id.dialog_cancel: {
                    // A second cancel click finds dialog null and does nothing.
                    if (fragment.dialog != null) {
                        fragment.dialog.cancel();
                        fragment.dialog = null;
                    }
                    break;
                }
                case R.id.dialog_add: {
                    Editable editable = fragment.countInput.getText();
                    // An empty field only shows a toast; nothing is sent.
                    if (editable == null || editable.length() == 0) {
                        ToastUtil.showToast(fragment.getActivity(), "请输入修炼时间");
                    } else {
                        int duration = Integer.parseInt(editable.toString());
                        // The practice code comes from the button's tag, which must be an Integer.
                        int practice = ((Integer) view.getTag()).intValue();
                        int practiceCode = practice;
                        if (view.getId() == R.id.realize_stop) {
                            practiceCode = 18;
                        }
                        fragment.showProgress();
                        GameRequests.startHeroPractice(fragment.getActivity(), fragment.selectedHeroIds(), fragment.selectedHeroNames(), duration,
                                practiceCode, new XiulianHeroPracticeCallback(this));
                    }
                    break;
                }
                case R.id.btn_enhance:
                    // The tag is the row position that PracticeAdapter sets, used here as the
                    // costItems index.
                    int index = (Integer) view.getTag();
                    fragment.showEnhanceDialog(index);
                    break;
                case R.id.btn_free_practice:
                    // These four buttons differ only in the practice code sent with the selected
                    // hero ids: 4, 5, 19 and 20.
                    fragment.startPractice(fragment.selectedHeroIds(), 4);
                    break;
                case R.id.btn_hero_quicken:
                    fragment.startPractice(fragment.selectedHeroIds(), 5);
                    break;
                case R.id.btn_vip_level3:
                    fragment.startPractice(fragment.selectedHeroIds(), 19);
                    break;
                case R.id.btn_vip_level5:
                    fragment.startPractice(fragment.selectedHeroIds(), 20);
                    break;
            }
        }
    }
}
