/*
 * Shows the result of a catch, scores it and lets the player keep or release the fish. onCreate
 * binds the views and buttons and creates the database adapter. show(Fish) then fills in species,
 * weight and fight time, checks the catch against the player's record, registers newly completed
 * lake challenges and their unlocks, and adds catch and challenge points to the profile. The
 * adapter is opened in onStart and closed in onStop, so it can be used only while the dialog is
 * showing. Keeping writes a catch record and dismisses, releasing dismisses after a confirmation,
 * and in both cases onStop tells the listener to throw the fish back.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvotra.fishin2go.FishingThread;
import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;
import com.calvotra.fishin2go.Tacklebox;
import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.Fish;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.misc.Challenge;
import com.calvotra.fishin2go.misc.GameState;

import java.text.DecimalFormat;
import java.util.Vector;

public class FishCaughtDialog extends Dialog {
    private Context mContext;
    private FishDbAdapter mDbHelper;
    private String[] mCategoryDescriptions;
    /**
     * Two fixed decimals for displayed weights, e.g. 3.456 becomes "3.46".
     */
    private static final DecimalFormat DECFMT_WEIGHT = new DecimalFormat("0.00");
    TextView mFishName, mFishWeight, mChallengesDone, mIsRecord, mFightTime, mPointsView;
    ImageView mFishImage;
    Button mThrowBackButton, mSaveButton;
    /**
     * Set by show: true when the fish is the first of its species for this fisherman or heavier
     * than the stored record.
     */
    boolean mIsNewRecord = false;
    /**
     * Notified from onStop each time the dialog closes.
     */
    private FishCaughtDialogListener readyListener;

    public FishCaughtDialog(Context context, FishCaughtDialogListener listener) {
        super(context);
        readyListener = listener;
    }


    /** Called when the dialog is first created. */
    @Override
    public void onCreate(Bundle savedState) {

        super.onCreate(savedState);
        // Must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        mContext = getContext();
        setContentView(R.layout.fishcaught);
        setTitle("");

        // Only constructed here; it is opened in onStart, which runs after onCreate when the
        // dialog is shown.
        mDbHelper = new FishDbAdapter(mContext);

        // Sizes the window to the game canvas, 40 less in height, instead of the default dialog
        // size.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = Global.CANVAS_WIDTH;
        lp.height = Global.CANVAS_HEIGHT - 40;
        this.getWindow().setAttributes(lp);
        GameState gs = Global.gameState;
        Fish fish = gs.fish;


        mFishName = (TextView) this.findViewById(R.id.fishcaught_name);
        mFishWeight = (TextView) this.findViewById(R.id.fishcaught_weight);
        mFishImage = (ImageView) this.findViewById(R.id.fishcaught_image);
        mChallengesDone = (TextView)this.findViewById(R.id.fishcaught_challenges);
        mIsRecord = (TextView)this.findViewById(R.id.fishcaught_isrecord);
        mFightTime = (TextView)this.findViewById(R.id.fishcaught_time);
        mPointsView = (TextView)this.findViewById(R.id.fishcaught_points);

        mThrowBackButton = (Button)this.findViewById(R.id.fish_throwback);
        mThrowBackButton.setOnClickListener(new BackListener());

        mSaveButton = (Button)this.findViewById(R.id.fish_keep);
        mSaveButton.setOnClickListener(new SaveFishListener());
    }

    public void show(Fish fish) {
        // The base show runs first: on the first showing it calls onCreate and then onStart, so
        // the views below are bound and the database is open before they are used.
        super.show();
        float weight = fish.getWeight();
        String speciesName = fish.getSpecies().getName(mContext);
        mChallengesDone.setText("");
        mFishName.setText(speciesName);

        String sweight;
        // Weights are held in pounds and converted only for display when the kilogram preference
        // is set.
        if (Global.prefsWeightKg) {
            sweight = DECFMT_WEIGHT.format(weight * Global.KGS_IN_LB);
        } else {
            sweight = DECFMT_WEIGHT.format(weight);
        }
        mFishWeight.setText(sweight + (Global.prefsWeightKg ? " kg" : " lbs."));
        mFishImage.setImageResource(fish.getSpecies().getImageResourceId());
        mFightTime.setText("Total Fight Time: " + Global.formatSeconds(Global.gameState.fightTime));

        String isRecordText = "";
        mIsNewRecord = false;
        // An empty cursor means no stored catch of this species for this fisherman, which counts
        // as a new species.
        Cursor records = mDbHelper.fetchRecordsForSpecies(fish.getSpecies().getId(), Global.prefsFisherman);
        if (records.getCount() == 0) {
            isRecordText = "This is a new species for you!";
            mIsNewRecord = true;
        }
        else {
            // Compares against the weight column of the cursor's current row; only a strictly
            // heavier fish is a new record, so matching the old weight is not.
            float recordWeight = records.getFloat(records.getColumnIndex("weight"));
            if (weight > recordWeight) {
                isRecordText = "This is a new record for you!";
                mIsNewRecord = true;
            }

        }
        records.close();
        mIsRecord.setText(isRecordText);



        // Ids of the challenges this catch satisfies; each is registered with the profile below.
        Vector<Integer> v = Global.gameState.lake.checkChallenges(Global.gameState);
        int total = 0, rewardTotal = 0;
        int vSize = v.size();
        int bonusPts = 0;
        Lake lake = Global.gameState.lake;
        // Counts taken before the loop registers anything, so the milestone lines below appear
        // only on the catch that crosses a threshold.
        int [] beforeDone = lake.getNumChallengesDone(Global.profile);
        String challengeList = "";
        String rewardDesc = "";
        if (vSize > 0) {
            for (int i=0; i < vSize; i++) {
                int chalId = v.get(i);
                Log.v("Finished Challenge:", chalId + " = ");
                // Only ids for which addLakeChallenge returns true are counted, listed, scored and
                // rewarded.
                if (Global.profile.addLakeChallenge(lake.getId(), chalId)) {
                    Challenge c = lake.getChallenge(chalId);
                    // Shown one-based and comma separated, e.g. ids 0 and 2 give "#1,#3".
                    challengeList += (total > 0 ? "," : "") + "#" + (c.getId() + 1);
                    total++;
                    bonusPts += c.getPoints();
                    // check the challenge reward
                    switch (c.getRewardType()) {
                        case Challenge.REWARD_SPECIES: {
                                // species reward
                                int speciesId = c.getRewardSpecies();
                                Global.profile.addSpecies(speciesId);
                                rewardDesc += "- " +SpeciesIds.getName(mContext, speciesId) + " has been unlocked!\n";
                                rewardTotal++;
                                // The profile is saved right after each unlock, and once more at
                                // the end of show.
                                Global.profile.save(mDbHelper);
                            }
                            break;
                        case Challenge.REWARD_LURE: {
                            // lure reward
                            int lureId = c.getRewardLure();
                            Global.profile.addLure(lureId);
                            rewardDesc += "- " + Tacklebox.getLureName(lureId) + " has been unlocked!\n";
                            rewardTotal++;
                            Global.profile.save(mDbHelper);
                            break;
                        }
                        default:
                            break;

                    }

                }
            }
            if (rewardTotal == 0) {
                rewardDesc = "";
            }
            else {
                // Adds a count header, e.g. two unlocks give "2 Rewards" followed by their two
                // lines.
                rewardDesc = rewardTotal + " Reward" + (rewardTotal == 1 ? "" : "s") + "\n" + rewardDesc;
            }
            int [] done = lake.getNumChallengesDone(Global.profile);
            // done[0] is the number completed and done[1] the lake's challenge count.
            int totalDone = done[0];

            int numChal = done[1];
            int num2Unlock = lake.getNumChallengesToComplete();

            String txt = "";
            if (total > 0) {
                txt = "" + total + " New Challenge" + (total == 1 ? "" : "s") + " Completed\n(" + challengeList + ")";
            }
            if (rewardTotal > 0) {
                txt += "\n" + rewardDesc;
            }
            if (total > 0) {
                // Example: with 5 challenges, 4 done before and 5 now, the all-done line is added;
                // if 5 were already done before, it is not repeated.
                if (totalDone >= numChal) {

                    if (beforeDone[0] < numChal) {
                        txt += "\n*All " + LakeIds.getName(mContext, Global.gameState.lake.getId()) + " Challenges Done*";
                    }
                }

                // Same crossing test, against the number of challenges needed to unlock the lakes
                // gated by this one.
                if (totalDone >= num2Unlock) {

                    if (beforeDone[0] < num2Unlock) {
                        // Names each lake whose blocking lake is the one just fished.
                        for (int gatedId = 0; gatedId < LakeIds.NUM_LAKES; gatedId++) {
                            // Builds a lake for every id just to read its blocking lake, so
                            // several lakes may be listed.
                            if (LakeIds.createLake(gatedId).getBlockingLakeId() == lake.getId()) {
                                txt += "\n*" + LakeIds.getName(mContext, gatedId) + " is unlocked for purchase*";
                            }
                        }
                    }
                }
            }
            mChallengesDone.setText(txt);

        }
        else {
            mChallengesDone.setText("No new challenges completed");
        }

        // The skill multiplier applies only when challenge points were earned, then the result is
        // floored with a minimum of 5. Examples: 6 points at kids level give 3, raised to 5; 10 at
        // pro give 12.5, floored to 12; any other level keeps 1.0.
        if (bonusPts > 0) {
            float bonusMult = 1.0f;
            switch (Global.prefsSkillLevel) {
                case Global.SKILL_KIDS:
                    bonusMult = 0.50f;
                    break;
                case Global.SKILL_BEGINNER:
                    bonusMult = 0.70f;
                    break;
                case Global.SKILL_PRO:
                    bonusMult = 1.25f;
                    break;
            }
            bonusPts = (int)Math.floor(bonusPts * bonusMult);
            if (bonusPts < 5) bonusPts = 5;
        }

        int fishPts = Global.profile.calculateCatchPoints(mContext, Global.gameState.fish, Global.prefsLineWeight, Global.prefsSkillLevel);
        int totalPts = fishPts + bonusPts;
        mPointsView.setText("You earned " + fishPts +
                (bonusPts > 0 ? " + chal(" + bonusPts + ") = " + totalPts : "")
                + " points!");
        // Points are credited when the dialog is shown, before the player chooses to keep or
        // release the fish.
        Global.profile.addToPoints(totalPts);
        Global.profile.save(mDbHelper);


    }

    @Override
    protected void onStart() {

        mDbHelper.open();
    }

    @Override
    protected void onStop() {

        // Runs on every close, whether the fish was kept, released or the dialog went away another
        // way, and before the adapter is closed.
        readyListener.throwBackFish();
        mDbHelper.close();
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Only the game state changes here; the base call still handles the key, which for
            // Back normally cancels the dialog.
            Global.gameState.state = FishingThread.STATE_WAITINGFORCAST;

        }
        return super.onKeyDown(keyCode, event);
    }

    private class BackListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {

            // Asks for confirmation; only Yes closes the dialog, and onStop then notifies the
            // listener.
            new AlertDialog.Builder(mContext)
            .setCancelable(true)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Are you sure you want to release this fish?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    FishCaughtDialog.this.dismiss();
                    // Dismiss the modal window
                }
            })
            .setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    /* cancel */
                }
            })
            .create().show();
        }
    }

    private class SaveFishListener implements View.OnClickListener {
        @Override
        public void onClick(View arg0) {
            GameState gs = Global.gameState;
            float weight = gs.fish.getWeight();
            // Stores species, weight in pounds, lake, lure, a literal 0L, line weight, fisherman
            // and fight time.
            mDbHelper.addRecord(gs.fish.getSpecies().getId(), weight, gs.lake.getId(),
                    gs.lure.getId(), 0L, Global.prefsLineWeight,
                    Global.prefsFisherman,gs.fightTime);

            String sweight;
            if (Global.prefsWeightKg) {
                sweight = Global.WEIGHT_FORMAT.format(weight * Global.KGS_IN_LB);
            } else {
                sweight = Global.WEIGHT_FORMAT.format(weight);
            }
            Toast.makeText(mContext, sweight + (Global.prefsWeightKg ? " kg " : " lbs. ")
                                                    + gs.fish.getSpecies().getName(mContext) + " was added to "
                                                    + Global.prefsFisherman + "'s saved catches", Toast.LENGTH_SHORT).show();

            // The game returns to waiting for a cast before dismissing, so onStop's throw-back
            // callback runs after the state change.
            Global.gameState.state = FishingThread.STATE_WAITINGFORCAST;
            dismiss();

        }
    }

    /**
     * Callbacks from this dialog to its owner, supplied through the constructor.
     */
    public interface FishCaughtDialogListener {

        public void ready();
        public void recordAdded(long recId);

        public void throwBackFish();

    }
}
