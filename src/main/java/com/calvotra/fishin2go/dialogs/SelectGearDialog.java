/*
 * Shows a gear dialog where the player picks line weight, hook size, sinker weight and maximum
 * lure depth, starting from the values held in Global each time it is shown. Spinner and slider
 * listeners copy each change into member fields. Nothing is saved until the select button is
 * pressed. The button then writes the fields to SharedPreferences and back into Global, tells the
 * ReadyListener and closes the dialog. Views exist only after onCreate, which the dialog runs
 * during super.show, so selectGear must come after it.
 */
package com.calvotra.fishin2go.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;

import com.calvotra.fishin2go.Global;
import com.calvotra.fishin2go.R;

public class SelectGearDialog extends Dialog {
	private String[] mCategoryDescriptions;
	Spinner mHooksizeSpinner;
	Spinner mLineWeightSpinner;
	private SeekBar mSinkerSlider;
	TextView mSinkerNum;
	private SeekBar mMaxLureDepthSlider;
	TextView mMaxLureDepthNum;
	private String[] mLineWeightOptions;
	/**
	 * Spinner position indexes rather than the values the spinners display; these indexes are what
	 * get stored under lineweight and hooksize.
	 */
	private int mLineWeight;
	private int mHooksize;
	private int mSinkerValue;
    private int mMaxLureDepthValue; //percentage of deepest possible depth it can reach
	private Button mSelectGearButton;
	private Context mContext;
    private ReadyListener readyListener;

 	/**
 	 * Only keeps the callback; every view is looked up later in onCreate.
 	 */
 	public SelectGearDialog(Context context, ReadyListener readyListener) {
		super(context);
        this.readyListener = readyListener;
   	}

	@Override
   	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mContext = getContext();
		setContentView(R.layout.gear);

		// Sizes the window to the game canvas, 40 shorter than the canvas height.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = Global.CANVAS_WIDTH;
		lp.height = Global.CANVAS_HEIGHT - 40;
		getWindow().setAttributes(lp);

		//populate line weight and hook size spinners
		mLineWeightSpinner = (Spinner) findViewById(R.id.lineweight_spinner);
		// Entry order in the lineweight array defines the position numbers that mLineWeight
		// records and Global.prefsLineWeight restores.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext,R.array.lineweight,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mLineWeightSpinner.setAdapter(adapter);

		mHooksizeSpinner = (Spinner) findViewById(R.id.hooksize_spinner);
		adapter = ArrayAdapter.createFromResource(mContext,R.array.hooksize,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mHooksizeSpinner.setAdapter(adapter);

        //Sinker Weight
		mSinkerSlider = (SeekBar)findViewById(R.id.sinker_weight);
		mSinkerSlider.setOnSeekBarChangeListener(new SinkerWeightListener());
		mSinkerNum = (TextView)findViewById(R.id.sinker_weight_num);

		//Max Lure Depth
        mMaxLureDepthSlider = (SeekBar)findViewById(R.id.linesuspension);
        mMaxLureDepthSlider.setOnSeekBarChangeListener(new MaxLureDepthListener());
        mMaxLureDepthNum = (TextView)findViewById(R.id.linesuspension_num);

		// Only the position is kept; onNothingSelected leaves the previous choice in place.
		mLineWeightSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView parent, View v, int position, long id) {
        		mLineWeight = position;
        	}

        	@Override
    		public void onNothingSelected(AdapterView arg0) {}
       	});

		mHooksizeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView parent, View v, int position, long id) {
        		mHooksize = position;
        	}

        	@Override
    		public void onNothingSelected(AdapterView arg0) {}
       	});

		
		mSelectGearButton = (Button)findViewById(R.id.gear_select);
		mSelectGearButton.setOnClickListener(new SelectGearListener());
	}

	@Override
	public void show() {
		super.show();
		// Called after super.show so the views from onCreate exist; this reloads Global values
		// each time, dropping any unsaved edits from an earlier showing.
		selectGear();
	}   
	
	private void selectGear() {
		// The spinner's listener copies the restored position into the matching field once the
		// selection is delivered.
		mLineWeightSpinner.setSelection(Global.prefsLineWeight);
		mHooksizeSpinner.setSelection(Global.prefsHooksize);
		mSinkerSlider.setProgress(Global.prefsSinkerWeight);
		// Assigned directly as well, because a SeekBar only calls its listener when progress
		// actually changes.
		mSinkerValue = Global.prefsSinkerWeight;
		mSinkerNum.setText(Integer.toString(Global.prefsSinkerWeight));
        mMaxLureDepthSlider.setProgress(Global.prefsMaxLureDepthPct);
        mMaxLureDepthValue = Global.prefsMaxLureDepthPct;
        mMaxLureDepthNum.setText(Integer.toString(Global.prefsMaxLureDepthPct));
	}

	private class SelectGearListener implements View.OnClickListener {
		public void onClick(View v) {
			// Mode 0 is Context.MODE_PRIVATE.
			SharedPreferences settings = mContext.getSharedPreferences(Global.PREFS_NAME, 0);
			Editor editor = settings.edit();
			editor.putInt("lineweight", mLineWeight);
			editor.putInt("hooksize", mHooksize);
			editor.putInt("sinkerweight", mSinkerValue);
            editor.putInt("maxluredepth", mMaxLureDepthValue);
			// Written synchronously before Global is updated, so the stored and in-memory values
			// agree once ready() runs.
			editor.commit();
	
			Global.prefsLineWeight = mLineWeight;
			Global.prefsHooksize = mHooksize;
			Global.prefsSinkerWeight = mSinkerValue;
			// The float cast keeps the fraction: a slider value of 15 over a normal of 10 gives
			// 1.5 rather than 1.
			Global.sinkerMultiplier = mSinkerValue / (float)Global.SINKER_NORMAL;
            Global.prefsMaxLureDepthPct = mMaxLureDepthValue;
			// The listener is told before dismiss, while Global already holds the new gear.
			readyListener.ready();
			dismiss();
		}
	}

    private class MaxLureDepthListener implements OnSeekBarChangeListener {
    	/**
    	 * Fires for both touch and setProgress, keeping the number label in step with the value
    	 * that will be saved.
    	 */
    	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    		mMaxLureDepthValue = progress;
    		mMaxLureDepthNum.setText(Integer.toString(mMaxLureDepthValue));
        }

    	public void onStartTrackingTouch(SeekBar seekBar) {
    		//do nothing
    	}

    	public void onStopTrackingTouch(SeekBar seekBar) {
			//do nothing	
    	}
    }

	private class SinkerWeightListener implements OnSeekBarChangeListener {
    	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    		mSinkerValue = progress;
    		mSinkerNum.setText(Integer.toString(mSinkerValue));
        }

    	public void onStartTrackingTouch(SeekBar seekBar) {
    		//do nothing
    	}

    	public void onStopTrackingTouch(SeekBar seekBar) {
			//do nothing	
    	}
    }

    /**
     * Callback run after the chosen gear has been saved and copied into Global.
     */
    public interface ReadyListener {
        public void ready();
    }
}
