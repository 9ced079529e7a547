/*
 * Validates the stage number typed into the cross-level activity's numInput field after each edit.
 * Whenever the text is not a single digit at or below highestLevel, it clears the field and shows
 * a toast. It reads numInput directly rather than the Editable it receives, and the other two
 * TextWatcher callbacks do nothing.
 */
package com.tencent.qixiongapp;

import android.text.Editable;
import android.text.TextWatcher;

import com.tencent.qixiongapp.util.ToastUtil;

class LevelInputWatcher implements TextWatcher {
    final CrossLevelActivity activity;
    final int highestLevel;

    LevelInputWatcher(CrossLevelActivity crossLevelActivity, int highestLevel) {
        this.activity = crossLevelActivity;
        this.highestLevel = highestLevel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is skipped, which also covers the re-entry caused by each setText("") below.
        if (this.activity.numInput.getText().toString() != null && this.activity.numInput.getText().toString().length() != 0) {
            // Only a single digit no greater than the highest level is accepted
            if (this.activity.numInput.getText().toString().length() != 1) {
                this.activity.levelInputValid = false;
                ToastUtil.showToast(this.activity, "请输入正确的关卡数");
                this.activity.numInput.setText("");
                return;
            }
            String levelInput = this.activity.numInput.getText().toString();
            char levelChar = levelInput.charAt(0);
            if (levelChar < '0' || levelChar > '9') {
                this.activity.levelInputValid = false;
                ToastUtil.showToast(this.activity, "请输入正确的关卡数");
                this.activity.numInput.setText("");
            } else if (Integer.valueOf(levelInput).intValue() > this.highestLevel) {
                this.activity.levelInputValid = false;
                ToastUtil.showToast(this.activity, "请输入正确的关卡数");
                this.activity.numInput.setText("");
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
