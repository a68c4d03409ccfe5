package com.cyrator.fidgethandspinner.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * 
 * This is the class which is used to maintain the high score, mute setting and
 * number of times the game has been played by the user. This class makes use of
 * the SharedPreferences which persist across different instances of the game.
 * This class also uses the Singleton pattern to return the same instance of the
 * class and ensure that only a single instance is instantiated.
 * 
 */

public class UserData {

	/** Instance of the UserData class */
	private static UserData INSTANCE; // The one and only instance
	private static final String PREFS_NAME = "GAME_USERDATA";
	private static final String BEST = "catagory";
	private static final String MUTED = "comeFromStart";
	private static final String REKLAM = "reklam";
	private static final String AD = "ad";
	private static final String SPINNER = "snipper";
	private static final String COUNT = "count";
	private static final String COUNT2 = "count2";
	private static final String VIDEO = "video";
	private static final String VIDEO22 = "video15551";
	private static final String VIDEO3 = "video16661";
	private static final String VIDEO2 = "video22221";
	private static final String VIDEO4 = "video171111";
	private static final String VIDEO5 = "video811";
	private static final String LIKE = "like";
	private static final String SERVER = "server";
	private static final String SERVER_LINK = "serverLink";
	private static final String SERVER_SHOW = "serverShow";
	private static final String REKLAMBUY = "reklamBuy";

	
	/** Used to programmatically edit SharedPreferences */
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;

	/** Integer variable to hold the high score */
	public int mBest = 0;
	public int mSpinner = 0;
	public int mCountPlayed = 0;
	public int mCount2 = 0;
	public int mAd = 0;

	public boolean mMuted=false;
	public boolean mReklam = false;
	public boolean mVideoAd = false;
	public boolean mVideoAd22 = false;
	public boolean mVideoAd3 = false;
	public boolean mServer = false;
	public String mServerLink ="";
	public boolean mServerShow = false;
	public boolean mVideoAd4 = false;
	public boolean mVideoAd5 = false;
	public boolean mVideoAd2 = false;
	public boolean mReklamBuy = false;
	public boolean mLike =false;
	
	/**
	 * Empty constructor; the shared instance is obtained through getInstance()
	 */
	UserData() {
	}

	/**
	 * This is used to return the singleton instance of the class and ensure
	 * only a single instance is created to maintain consistency.
	 * 
	 * @return the reference to the UserData object
	 */
	public synchronized static UserData getInstance() {
		// Lazy creation; getInstance is synchronized, so two threads cannot create separate
		// instances.
		if (INSTANCE == null) {
			INSTANCE = new UserData();
			Log.v("1", "Creates a new instance of UserData");
		}
		Log.v("2", "returns the instance of UserData");
		return INSTANCE;
	}

	/**
	 * Sets up the shared preferences. This ensures that the persistence of the
	 * data is taken care of.
	 * 
	 * @param pContext
	 *            is the reference to the context in which this Shared
	 *            Preference should run.
	 */
	public synchronized void init(final Context pContext) {
		// to update shared preferences only for the first time
		if (mSettings == null) {
			// Mode 0 is a private preferences file under this name. Runs only on the first call,
			// so later contexts passed in are ignored.
			mSettings = pContext.getSharedPreferences(PREFS_NAME, 0);
			// One editor is kept and reused by every setter; setters throw a NullPointerException
			// if init has not run yet.
			mEditor = mSettings.edit();
			// update the high score and COUNT from the saved SharedPreference
			mBest = mSettings.getInt(BEST, 0);
			mSpinner = mSettings.getInt(SPINNER, 0);
			mAd = mSettings.getInt(AD, 0);
			mCountPlayed = mSettings.getInt(COUNT, 0);
			mCount2 = mSettings.getInt(COUNT2, 0);
			
			mMuted=mSettings.getBoolean(MUTED, false);
			mReklam = mSettings.getBoolean(REKLAM, false);
			mVideoAd = mSettings.getBoolean(VIDEO, false);
			mVideoAd2 = mSettings.getBoolean(VIDEO2, false);
			mVideoAd22 = mSettings.getBoolean(VIDEO22, false);
			mVideoAd3 = mSettings.getBoolean(VIDEO3, false);
			mVideoAd4 = mSettings.getBoolean(VIDEO4, false);
			mVideoAd5 = mSettings.getBoolean(VIDEO5, false);
			mServer = mSettings.getBoolean(SERVER, false);
			mServerLink = mSettings.getString(SERVER_LINK, "");
			mServerShow = mSettings.getBoolean(SERVER_SHOW, false);
			mReklamBuy = mSettings.getBoolean(REKLAMBUY, false);
			mLike = mSettings.getBoolean(LIKE, false);

			// Nothing has been put on the editor at this point, so this commit writes no new
			// values.
			mEditor.commit();
			Log.v("3", "Set up initial values for Use");
		}
	}

	/**
	 * To get high score
	 * 
	 * @return high score achieved by the user
	 */
	public synchronized int getBest() {
		Log.v("4", "HighScore before increment " + mBest);
		return mBest;
	}

	/**
	 * Sets the high score.
	 * 
	 * @param pI
	 *            the new high score
	 */
	public synchronized void setBest(final int pI) {
		// Each setter updates the field first and then commits the same value synchronously, so
		// the in-memory copy and the stored file match once the call returns.
		mBest = pI;
		Log.v("9", "mHighScore is " + mBest);
		mEditor.putInt(BEST, mBest);
		// commit() writes on the calling thread and blocks until done; calling it from the UI or
		// render thread costs disk time on every set.
		mEditor.commit();
	}
	public synchronized boolean getServer() {
		return mServer;
	}
	public synchronized void setServer(final boolean pI) {
		mServer = pI;
		mEditor.putBoolean(SERVER, mServer);
		mEditor.commit();
	}
	public synchronized boolean getServerShow() {
		return mServerShow;
	}
	public synchronized void setServerShow(final boolean pI) {
		mServerShow = pI;
		mEditor.putBoolean(SERVER_SHOW, mServerShow);
		mEditor.commit();
	}
	public synchronized String getServerLink() {
		return mServerLink;
	}
	/**
	 * A null link is stored as given; after a restart getString returns null for it, not the ""
	 * default.
	 */
	public synchronized void setServerLink(final String pI) {
		mServerLink = pI;
		mEditor.putString(SERVER_LINK, mServerLink);
		mEditor.commit();
	}
	public synchronized int getSpinner() {
		Log.v("4", "HighScore before increment " + mSpinner);
		return mSpinner;
	}

	public synchronized void setSpinner(final int pI) {
		mSpinner = pI;
		Log.v("9", "mHighScore is " + mSpinner);
		mEditor.putInt(SPINNER, mSpinner);
		mEditor.commit();
	}
	public synchronized int getAd() {
		Log.v("4", "HighScore before increment " + mAd);
		return mAd;
	}

	public synchronized void setAd(final int pI) {
		mAd = pI;
		Log.v("9", "mHighScore is " + mAd);
		mEditor.putInt(AD, mAd);
		mEditor.commit();
	}
	/**
	 * To get COUNT the game has been played
	 * 
	 * @return mCountPlayed the number of times the game has been played
	 */
	public synchronized int getCountPlayed() {
		return mCountPlayed;
	}

	/**
	 * Set the number of times the game has been played
	 * 
	 * @param pI
	 *            updated value of COUNT
	 */
	public synchronized void setCountPlayed(final int pI) {
		// No range check; a negative or decreasing value is stored as given.
		mCountPlayed = pI;
		mEditor.putInt(COUNT, mCountPlayed);
		mEditor.commit();
	}
	/**
	 * Reads the COUNT2 entry.
	 */
	public synchronized int getCount2Best() {
		return mCount2;
	}

	public synchronized void setCount2Best(final int pI) {
		mCount2 = pI;
		mEditor.putInt(COUNT2, mCount2);
		mEditor.commit();
	}
	/**
	 * To get the MUTED state
	 * 
	 * @return true if under MUTED state
	 */
	public synchronized boolean isMuted() {
		Log.v("4", "HighScore before increment " + mMuted);
		// Backed by the MUTED key, so the muted state persists across launches.
		return mMuted;
	}

	/**
	 * Sets the MUTED state. If true SFX and Music of the game is turned off.
	 * 
	 * @param pB
	 *            updated MUTED state
	 */
	public synchronized void setMuted(final boolean pB) {
		mMuted = pB;
		Log.v("9", "mHighScore is " + mMuted);
		mEditor.putBoolean(MUTED, mMuted);
		mEditor.commit();
	}
	public synchronized boolean getReklam() {
		Log.v("4", "HighScore before mReklam " + mReklam);
		return mReklam;
	}

	public synchronized void setReklam(final boolean pB) {
		mReklam = pB;
		Log.v("9", "mReklam is " + mReklam);
		mEditor.putBoolean(REKLAM, mReklam);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd22() {
		return mVideoAd22;
	}
	public synchronized void setVideoAd22(final boolean pB) {
		mVideoAd22 = pB;
		mEditor.putBoolean(VIDEO22, mVideoAd22);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd3() {
		return mVideoAd3;
	}
	public synchronized void setVideoAd3(final boolean pB) {
		mVideoAd3 = pB;
		mEditor.putBoolean(VIDEO3, mVideoAd3);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd() {
		return mVideoAd;
	}
	public synchronized void setVideoAd(final boolean pB) {
		mVideoAd = pB;
		mEditor.putBoolean(VIDEO, mVideoAd);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd2() {
		return mVideoAd2;
	}
	public synchronized void setVideoAd2(final boolean pB) {
		mVideoAd2 = pB;
		mEditor.putBoolean(VIDEO2, mVideoAd2);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd4() {
		return mVideoAd4;
	}
	public synchronized void setVideoAd4(final boolean pB) {
		mVideoAd4 = pB;
		mEditor.putBoolean(VIDEO4, mVideoAd4);
		mEditor.commit();
	}

	public synchronized boolean getVideoAd5() {
		return mVideoAd5;
	}

	public synchronized void setVideoAd5(final boolean pB) {
		mVideoAd5 = pB;
		mEditor.putBoolean(VIDEO5, mVideoAd5);
		mEditor.commit();
	}
	public synchronized boolean getReklamBuy() {
		Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);
		return mReklamBuy;
	}
	public synchronized void setReklamBuy(final boolean pB) {
		mReklamBuy = pB;
		Log.v("9", "mReklamBuy is " + mReklamBuy);
		mEditor.putBoolean(REKLAMBUY, mReklamBuy);
		mEditor.commit();
	}
	public synchronized boolean isLiked() {
		return mLike;
	}

	public synchronized void setLike(final boolean pB) {
		mLike = pB;
		mEditor.putBoolean(LIKE, mLike);
		mEditor.commit();
	}
}
