/*
 * Displays one saved catch and passes its details on to the owner for photos or a web submission.
 * show writes the catch into the views and also into fields. The three image buttons wired in
 * onCreate hand those fields to the FishDisplayActionListener, so they carry the values from the
 * most recent show call.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;

import java.text.DecimalFormat;

public class FishDisplayDialog extends Dialog {
    private Context mContext;
    private String[] mCategoryDescriptions;
    /**
     * Two fixed decimals for displayed weights, e.g. 3.456 becomes "3.46".
     */
    private static final DecimalFormat DECFMT_WEIGHT = new DecimalFormat("0.00");
    TextView mFishName, mFishWeight, mLakeName, mCaughtDate, mFightTime, mLineWeight, mFisherman;
    TextView mLureName;
    ImageView mFishImage;
    /**
     * Weight formatted in the user's unit; mWeightNum keeps the value exactly as passed in, and
     * that is what listeners receive.
     */
    protected String mWeight;
    float mWeightNum;
    Button mSubmitToWeb;
    private FishDisplayActionListener actionListener;
    private long mLongCaughtDate = 0;
    private String mFishermanText,  mLineweightText,  mLakeNameText,  mFishNameText;
    private int mFishResId;
    private long mFightTimeValue;
    /**
     * Row position passed to show, handed back unchanged to submitCatch.
     */
    private int mCursorPosition;
    protected int mGearId;
    protected int mLakeId;
    protected int mLureId;


    public FishDisplayDialog(Context context, FishDisplayActionListener listener) {
        super(context);
        actionListener = listener;

    }


    /** Called when the dialog is first created. */
    @Override
    public void onCreate(Bundle savedState) {

        super.onCreate(savedState);
        // Must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        mContext = getContext();
        setContentView(R.layout.fishdisplay);
        setTitle("");

        // Sizes the window to the game canvas, 40 less in height.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = Global.CANVAS_WIDTH;
        lp.height = Global.CANVAS_HEIGHT - 40;
        this.getWindow().setAttributes(lp);


        mFishName = (TextView) this.findViewById(R.id.fishdisplay_name);
        mLakeName = (TextView) this.findViewById(R.id.fishdisplay_lakename);
        mFishWeight = (TextView) this.findViewById(R.id.fishdisplay_weight);
        mLureName = (TextView) this.findViewById(R.id.fishdisplay_lurename);
        mLineWeight = (TextView) this.findViewById(R.id.fishdisplay_lineweight);
        mCaughtDate = (TextView) this.findViewById(R.id.fishdisplay_caughtdate);
        mFisherman = (TextView) this.findViewById(R.id.fishdisplay_fisherman);
        mFightTime = (TextView) this.findViewById(R.id.fishdisplay_fighttime);
        mFishImage = (ImageView) this.findViewById(R.id.fishdisplay_image);
        ImageButton takePhotoButton = (ImageButton)this.findViewById(R.id.fish_takephoto);
        takePhotoButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Exceptions from the listener are printed and swallowed, so a failed action
                // leaves the dialog open.
                try {
                    actionListener.onTakePhotoOnly(mFishNameText,
                    mLakeNameText, mWeightNum, mFishResId, mLineweightText, mLongCaughtDate, mFishermanText, mFightTimeValue);
                }
                catch(Exception e) { e.printStackTrace(); }

            }
        });
        ImageButton sendPhotoButton = (ImageButton)this.findViewById(R.id.fish_sendphoto);
        sendPhotoButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    actionListener.onSendPhoto(mFishNameText,
                    mLakeNameText, mWeightNum, mFishResId, mLineweightText, mLongCaughtDate, mFishermanText, mFightTimeValue);
                }
                catch(Exception e) { e.printStackTrace(); }

            }
        });
        ImageButton sendWeb = (ImageButton)this.findViewById(R.id.web_addcatch);
        sendWeb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    actionListener.submitCatch(mFishermanText, mCursorPosition);
                }
                catch(Exception e) { e.printStackTrace(); }
            }
        });
    }

    public void show(int pos, String speciesName, String lakeName, float weight, int resId,
            String lure, String lineweight,
            int caughtDate, String caughtBy, long fightTime,
            int skillLevel) {
        // The base show runs first so that onCreate has bound the views on the first showing.
        super.show();
        mCursorPosition = pos;
        String sCaughtDate = "";

        // Converts for display only when the kilogram preference is set.
        mWeight =  (Global.prefsWeightKg ? DECFMT_WEIGHT.format(weight * Global.KGS_IN_LB) : DECFMT_WEIGHT.format(weight));
        mLakeNameText = lakeName;
        mFishImage.setImageResource(resId);

        mFishWeight.setText(mWeight + (Global.prefsWeightKg ? " kg" : " lbs."));
        mFishName.setText(speciesName);
        mFisherman.setText("Caught by: " + caughtBy);
        // A fight time of -1 leaves this line blank.
        mFightTime.setText(fightTime == -1 ? "" : "(Total Fight Time: " + Global.formatSeconds(fightTime) + ")");

        // caughtDate is stored as yyyyMMdd
        if (caughtDate > 0) {
            // Only a positive value of exactly eight digits is split into its first four, next two
            // and last two digits and shown as month/day/year after the lake name; anything else
            // shows no date.
            String tmp = "" + caughtDate;
            if (tmp.length() == 8) {
                String year = tmp.substring(0, 4);
                String month = tmp.substring(4,6);
                String day = tmp.substring(6,8);
                sCaughtDate = " on " + month + "/" + day + "/" + year;
            }
        }
        mLakeName.setText(lakeName + sCaughtDate);
        mLureName.setText(lure);
        mLineWeight.setText(lineweight + " (" + Global.getSkillLevelText(skillLevel)+ " skill)");

        // The date is already part of the lake line, so this view stays empty.
        mCaughtDate.setText("");

        // Kept for the button callbacks; mLongCaughtDate holds the same eight-digit number,
        // widened to long.
        mFishNameText = speciesName;
        mLakeNameText = lakeName;
        mFishResId = resId;
        mLongCaughtDate = caughtDate;
        mWeightNum = weight;
        mLineweightText = lineweight;
        mFishermanText = caughtBy;
        mFightTimeValue = fightTime;
    }

    /**
     * Each method receives the values saved by the latest show call.
     */
    public interface FishDisplayActionListener {

        public void onSendPhoto(String fishName, String lakeName,
        float weight, int fishResId, String lineweight, long caughtDate, String caughtBy, long fightTime);
        public void onTakePhotoOnly(String fishName, String lakeName,
        float weight, int fishResId, String lineweight, long caughtDate, String caughtBy, long fightTime);
        public void submitCatch(String caughtBy, int cursorPosition);

    }
}
