/*
 * Shows a picture-verification image handed over through the launching Intent and lets the user
 * answer it or ask for a new one. onCreate reads the ACCOUNT, PROMPT and CODE extras, decodes the
 * CODE bytes into the image view, and registers a CodePageLoginListener on the LoginManager
 * instance so SDK results for this step reach this page. The click and touch listeners reach back
 * into the package-private fields kept here for the account and the typed answer.
 */
package com.tencent.qixiongapp.wtlogin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;

import oicq.wlogin_sdk.request.WtloginListener;

public class CodePage extends Activity {
	ImageView codeImage;
	EditText codeInput;
	private Button confirmButton;
	TextView promptText;
	private View.OnTouchListener touchListener = new CodePageTouchListener(this);
	private View.OnClickListener clickListener = new CodePageClickListener(this);
	TextView refreshText;
	String accountName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.codepage);
		// Field initializers run at construction, before onCreate, so wtloginListener is already
		// set here even though it is declared further down.
		LoginManager.getInstance().SetListener(wtloginListener);

		codeImage = (ImageView)findViewById(R.id.codeImage);
		codeInput = (EditText)findViewById(R.id.codeInput);
		confirmButton = (Button)findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(clickListener);
		refreshText = (TextView)findViewById(R.id.refreshText);
		refreshText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		refreshText.setOnClickListener(clickListener);
		refreshText.setOnTouchListener(touchListener);
		promptText = (TextView)findViewById(R.id.promptText);
		new Bundle();
		Bundle getpicbundle = getIntent().getExtras();
		// Kept so both the refresh and the confirm actions in CodePageClickListener name the same
		// account to LoginManager.
		accountName = getpicbundle.getString("ACCOUNT");
		String prompt_message = getpicbundle.getString("PROMPT");
		// A null or empty PROMPT leaves whatever text the layout gives promptText.
		if ((prompt_message != null) && (prompt_message.length() > 0))
			promptText.setText(prompt_message);
		// LoginActivity.onPictureRequired only starts this page when it has non-null picture
		// bytes, and decoding here depends on that.
		byte[] picData = getpicbundle.getByteArray("CODE");
		Bitmap bitmap = BitmapFactory.decodeByteArray(picData, 0, picData.length);
		codeImage.setImageBitmap(bitmap);
	}

	WtloginListener wtloginListener = new CodePageLoginListener(this);

}
