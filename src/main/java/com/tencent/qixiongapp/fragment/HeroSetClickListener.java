/*
 * Dispatches clicks on HeroSetFragment's three buttons. Select opens SelectGeneralActivity for a
 * result, close finishes the host activity, and resume sends the hero-army resume request with a
 * BabelResumeCallback that reloads the fragment on success.
 */
package com.tencent.qixiongapp.fragment;

import android.content.Intent;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.SelectGeneralActivity;
import com.tencent.qixiongapp.network.GameRequests;

class HeroSetClickListener implements View.OnClickListener {
	
	final HeroSetFragment fragment;
	
	HeroSetClickListener(HeroSetFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(View view) {

        Intent intent;

        switch (view.getId()) {

            case R.id.select_hero:
                intent = new Intent();
                intent.setClass(fragment.getActivity(), SelectGeneralActivity.class);
                // Request code 120 must match the case in HeroSetFragment.onActivityResult, which
                // reads the chosen heroes.
                intent.putExtra("requestCode", 120);
                fragment.startActivityForResult(intent, 120);
                break;
            case R.id.hero_button_close:
                fragment.getActivity().finish();
                break;
            case R.id.hero_button_resume:
                GameRequests.resumeBabelHeroArmy(fragment.getActivity(), new BabelResumeCallback(this));
                break;
        }
    }
}
