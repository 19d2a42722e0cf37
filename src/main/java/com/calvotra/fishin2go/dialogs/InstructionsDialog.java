/*
 * Shows the game instructions from a bundled HTML page in a WebView, sized to the game canvas.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;

public class InstructionsDialog extends Dialog {
    private Context mContext;
    Button mBackButton;


    public InstructionsDialog(Context context) {
        super(context);
    }


    /** Called when the dialog is first created. */
    @Override
    public void onCreate(Bundle savedState) {

        super.onCreate(savedState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        mContext = getContext();
        setContentView(R.layout.instructions);
        setTitle("Game Instructions");

        // Fills the canvas width and all but 40 of its height.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = Global.CANVAS_WIDTH;
        lp.height = Global.CANVAS_HEIGHT - 40;
        this.getWindow().setAttributes(lp);
        WebView wvInstructions = (WebView)this.findViewById(R.id.wv_instructions);

        wvInstructions.loadUrl("file:///android_asset/instructions.html");


    }
}
