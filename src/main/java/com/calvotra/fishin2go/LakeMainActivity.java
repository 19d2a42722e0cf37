package com.calvotra.fishin2go;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvotra.fishin2go.gameobjects.lakes.Lake;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.misc.Challenge;

/**
 * Activity for showing the lake main screen.
 * 
 */
public class LakeMainActivity extends Activity
{
	Context mContext;
	private TextView mLakeNameView;
	private TextView mDoneView;
	private TextView mFishermanView;

	private ListView mListView;
	private static int mNumChallenges;
	private Lake mLake;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Global.profile, Global.gameState and the loaded preferences must already be set before
		// this screen opens.
		super.onCreate(savedInstanceState);
		mContext = getApplicationContext();
	
		// Hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		// Set volume control stream
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
		// Set the layout
		setContentView(R.layout.lake_main);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mLake = LakeIds.createLake(Global.prefsLakeId);
		// Must be set before the adapter is attached, since getCount() reads this static value.
		mNumChallenges = mLake.getNumChallenges();

		// Create the challenges adapter to load challenges
		mListView = (ListView)findViewById(R.id.lakemain_listchallenges);
		mListView.setAdapter(new ChallengesAdapter(this));

		// Get handles to the views
		mLakeNameView = (TextView)findViewById(R.id.lake_main_location);
		mFishermanView = (TextView)findViewById(R.id.lake_main_fisherman);
		mDoneView = (TextView)findViewById(R.id.lake_main_done);

		// Set lake title up top
		int chalDone[] = mLake.getNumChallengesDone(Global.profile);

		// Index 0 holds the completed challenge count and index 1 the total.
		mDoneView.setText(chalDone[0] + " of " + chalDone[1] + " challenges completed.");
		mLakeNameView.setText(LakeIds.getName(this, mLake.getId()));
		mFishermanView.setText("LOCATION CHALLENGES\n" + Global.prefsFisherman + "::" +
				Global.getSkillLevelText() + "::" + Global.profile.getPoints() + " pts.");
		mFishermanView.setText(Global.prefsFisherman + " > " + Global.getSkillLevelText() +
				" > Challenges:");

		// Load "go fishing" button and start fishing on click
		getApplicationContext();
		Button goFishingButton = (Button)findViewById(R.id.lake_main_gofishing);
		
		goFishingButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				goFishing();
			}
		});
	}

	/**
	 * Hands the chosen lake to the shared game state, then finishes so Back from fishing skips
	 * this screen.
	 */
	private void goFishing()
	{
		/* Set the lake to fish in */
		Global.gameState.lake = mLake;

		/* Launch fishing activity */
		startActivity(new Intent(this, FishingActivity.class));
		finish();
	}

	/**
	 * View holder for list items.
	 * 
	 * It holds all the needed references to each element of the view for speedy access.
	 * 
	 */
	class ViewHolder
	{
		TextView text;
		TextView other;
		ImageView icon;
	}
	
	/**
	 * The ChallengesAdapter defines methods to display the list of challenges
	 * in the specified lake by loading them into corresponding view items in list_item_icon_text.xml.
	 * Each view is its own list item.
	 * 
	 */
	private class ChallengesAdapter extends BaseAdapter
	{
		/**
		 * List positions map directly to challenge indexes in mLake, which is why getItem and
		 * getItemId return the position.
		 */
		private LayoutInflater mInflater;
		private Bitmap mIconUnchecked;
		private Bitmap mIconChecked;

		/**
		 * Loads the check mark graphics.
		 * 
		 * @param context
		 */
		public ChallengesAdapter(Context context)
		{
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);
			mIconUnchecked = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.check_mark_off);
			mIconChecked = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.check_mark);
		}

		/**
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount()
		{
			return LakeMainActivity.mNumChallenges;
		}

		/**
		 * @see android.widget.ListAdapter#getItem(int)
		 */
		public Object getItem(int position)
		{
			return position;
		}

		/**
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position)
		{
			return position;
		}

		/**
		 * Make a view to hold each row.
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		// This is called when the framework initializes the list items.
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A ViewHolder keeps references to children views to avoid unnecessary calls
			// to findViewById() on each row.
			ViewHolder holder;
			View v = convertView;

			// When convertView is not null, we can reuse it directly, there is no need
			// to re-inflate it. We only inflate a new View when the convertView supplied
			// by ListView is null.
			if (v == null)
			{
				// Inflated with a null parent, so the row layout's root layout parameters are not
				// applied.
				v = mInflater.inflate(R.layout.list_item_icon_text, null);

				// Creates a ViewHolder and store references to the three children views
				// we want to bind data to.
				holder = new ViewHolder();
				holder.text = (TextView) v.findViewById(R.id.text);
				holder.icon = (ImageView) v.findViewById(R.id.icon);
				holder.other = (TextView) v.findViewById(R.id.challenge_row_other);				
				v.setTag(holder);
			}
			else
			{
				// Get the ViewHolder back to get fast access to the TextViews and
				// the ImageView.
				holder = (ViewHolder) v.getTag();
			}
			// A null challenge still fills every field of a reused row, so no text from an earlier
			// row remains.
			Challenge chal = mLake.getChallenge(position);

			if (chal == null)
			{
				holder.text.setText("Error: Challenge is null");
				holder.icon.setImageBitmap(mIconUnchecked);
				holder.other.setText("");
			}
			else
			{
				// Update the viewholder data
				holder.text.setText(chal.getDescription(mContext));
				holder.other.setText(chal.getOtherDescription(mContext));
				// The check mark reflects whether the profile records this lake id and challenge
				// id as done.
				holder.icon.setImageBitmap(Global.profile.hasLakeChallenge(mLake.getId(),
					chal.getId()) ? mIconChecked : mIconUnchecked);
			}
			return v;
		}
	}
}
