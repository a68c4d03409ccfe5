/*
 * Builds the app's opening hub screen and the promotion overlays layered on it. createScene draws
 * the background, two large buttons that lead to the two menu scenes, a row of small buttons and a
 * settings fan. It then stacks three full-screen overlays that start at scale 0: a prompt opened
 * by the back key, a prompt opened after a large-button tap, and a promo whose link comes from
 * UserData. Showing an overlay unregisters the menu's touch areas and hiding it registers them
 * again, so every show must be paired with one hide. Static type fields and the UserData promo
 * flags decide which icon and store listing a prompt uses and which prompt comes next. createScene
 * also loads interstitial ads and schedules four delayed notifications.
 */
package com.cyrator.fidgethandspinner.scene;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.InterstitialAd;
import com.cyrator.fidgethandspinner.GameActivity;
import com.cyrator.fidgethandspinner.R;
import com.cyrator.fidgethandspinner.base.BaseScene;
import com.cyrator.fidgethandspinner.extras.NotificationPublisher;
import com.cyrator.fidgethandspinner.extras.UserData;
import com.cyrator.fidgethandspinner.manager.SceneManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuintOut;

public class SplashLogoScene extends BaseScene{
	/**
	 * Created on the UI thread during createScene, and only on API 15 or higher, so it is null
	 * before that runnable runs and on older devices. onDestroyScene releases it.
	 */
	private InterstitialAd interstitialAd;
	
	AnimatedSprite logo;
	AnimatedSprite circle;
	AnimatedSprite circle2;
	Text title;
	AnimatedSprite fb;
	AnimatedSprite tw;
	AnimatedSprite sound;
	AnimatedSprite moreGames;
	AnimatedSprite share;
	AnimatedSprite setting;
	AnimatedSprite adYes;
	AnimatedSprite adNo;
	/**
	 * Whether the settings fan is spread out. Each settings tap flips it after the press animation
	 * ends, and its value picks the collapse or the expand branch.
	 */
	boolean isSettingOpen = false;
	/**
	 * Overlay for the back-key prompt. It stays at scale 0, which hides it and its children, until
	 * hideMenuItems sets scale 1.
	 */
	Rectangle adRect;
	/**
	 * True while the back-key prompt is shown. onBackKeyPressed checks it to close the prompt
	 * instead of opening it again.
	 */
	public boolean isAdOpen = false;
	/**
	 * Promo type 1 to 4. It picks the icon (ad, ad2, ad3, else ad4), the store listing and the
	 * UserData flag that adYes sets. Any value other than 1, 2 or 3 falls through to the fourth
	 * choice. unHideMenuItems reads it again to know which icon to shrink.
	 */
	public static int adTypeGlobal = 1;
	
	AnimatedSprite adx;
	AnimatedSprite ad2x;
	Rectangle adRectx;
	/**
	 * Set by hideMenuItemsx while the post-tap prompt is up. onBackKeyPressed then treats back as
	 * a skip to the chosen menu scene.
	 */
	public boolean isAdOpenx = false;
	public static int adTypeGlobalx = 1;
	/**
	 * Destination after the post-tap prompt: 1 goes to createMenuScene and 2 goes to
	 * createMenuScene2. Any other value makes the dismiss handlers change nothing.
	 */
	public static int adTypeGlobalxGame = 1;
	AnimatedSprite ad3;
	AnimatedSprite ad4;
	AnimatedSprite noAds;
	AnimatedSprite ad3x;
	AnimatedSprite ad4x;
	
	AnimatedSprite adNox;
	AnimatedSprite adYesx;
	
	Sprite serverAd;
	Rectangle serverRect;
	AnimatedSprite adNoServer;
	/**
	 * Static, so it lives at class level rather than per scene. closeServerAd returns early while
	 * it is false, which keeps the menu touch areas from being registered twice.
	 */
	public static boolean isAdOpenServer = false;
	
	/**
	 * Back key priority: close the server promo first, then leave the post-tap prompt for its menu
	 * scene, then close the back-key prompt. With none open, show the first promo whose UserData
	 * flag is still false, checked in the order 3, 4, 5, 2. Only when all four flags are true does
	 * the exit dialog appear. Example: getVideoAd3 true and getVideoAd4 false gives
	 * hideMenuItems(3), which grows ad3.
	 */
	@Override
	public void onBackKeyPressed() {
		if(isAdOpenServer)
			closeServerAd();
		else if (isAdOpenx) {
			if(adTypeGlobalxGame == 1){
				SceneManager.getInstance().createMenuScene();
			}else if (adTypeGlobalxGame == 2) {
				SceneManager.getInstance().createMenuScene2();
			}
		}else if(isAdOpen){
			unHideMenuItems();
			// Brings back the banner that the else branch hid when it opened this prompt.
			showAdmobBanner();
		}else {	
				// The banner is hidden before any of the branches below, so it is also hidden
				// while the exit dialog is up.
				hideAdmobBanner();
				if(!UserData.getInstance().getVideoAd3())
					hideMenuItems(2);
				else if(!UserData.getInstance().getVideoAd4())
					hideMenuItems(3);
				else if(!UserData.getInstance().getVideoAd5())
					hideMenuItems(4);
				else if(!UserData.getInstance().getVideoAd2())
					hideMenuItems(1);
				else
					exitAlertDialogTr();
			
		}
	}

	/**
	 * Children attached later draw above earlier ones, so this order sets the layering. Menu
	 * buttons come first, then the post-tap prompt, then the back-key prompt, then the server
	 * promo. The fade rectangles from transitions come last and cover everything.
	 */
	@Override
	public void createScene() {
		createBackground();
		createMenuBig();
		createMenuSmall();
		createTitle();
		showAdmobBanner();
		createAdx();
		createAd();
		// serverRect exists only when this flag is true. The fade-in callback in transitions
		// checks the same flag before calling showServerAd, so showServerAd never meets a null
		// serverRect from this path.
		if(UserData.getInstance().getServer())
			createServerAd();
		if(Build.VERSION.SDK_INT >= 15){
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Built on the UI thread and gated on API 15, matching the API check in
					// showFullAdFBChartboostApplovinMyAd. loadAd only starts a load, so isAdLoaded
					// may still be false on the first large-button tap.
					interstitialAd = new InterstitialAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID");
			        interstitialAd.loadAd();
				}
			});
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Chartboost.onStart(activity);
				// Caching the "Default" location here lets Chartboost.hasInterstitial("Default")
				// return true later, when a large button is tapped.
				Chartboost.cacheInterstitial("Default");
			}
		});
		// The delays are in milliseconds: 6*60*60*1000 = 21,600,000, or 6 hours. The largest, 24
		// hours, is 86,400,000, which still fits in an int. Each scheduler uses its own broadcast
		// request code, so the four alarms stay separate. Entering this scene again reschedules
		// each alarm in place rather than adding a second one.
		scheduleNotificationA1(6*60*60*1000);
		scheduleNotificationA2(24*60*60*1000);
		scheduleNotificationA3(12*60*60*1000);
		scheduleNotificationA4(18*60*60*1000);
		transitions();

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH_LOGO;
	}

	@Override
	public void disposeScene() {
	}
	
	private void createBackground(){
		// A white clear color, then a sprite centered at (225,400). That is the center of the 450
		// by 800 area that the full-screen rectangles in this class cover.
		this.setBackground(new Background(1,1,1));
		AnimatedSprite back  = new AnimatedSprite(225,400,resourcesManager.sBackground,vbom);
		attachChild(back);
	}
	
	/**
	 * Both large buttons use the same press feedback. DOWN shrinks to 0.9, MOVE grows back, and UP
	 * grows back and runs the action in onModifierFinished. The action therefore starts about 0.2
	 * s after the finger lifts.
	 */
	private void createMenuBig(){
		circle = new AnimatedSprite(125,425,resourcesManager.sCircle,vbom){

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// If an interstitial is shown, go straight to menu scene 1 behind it.
							// Otherwise offer the first promo whose flag is false, in the order 3,
							// 4, 5, 2, passing 1 as the destination. With all flags set, go to the
							// menu directly.
							if(showFullAdFBChartboostApplovinMyAd()){
								SceneManager.getInstance().createMenuScene();
							}else if (!UserData.getInstance().getVideoAd3())
								hideMenuItemsx(2, 1);
							else if (!UserData.getInstance().getVideoAd4())
								hideMenuItemsx(3, 1);
							else if (!UserData.getInstance().getVideoAd5())
								hideMenuItemsx(4, 1);
							else if (!UserData.getInstance().getVideoAd2())
								hideMenuItemsx(1, 1);
							else
								SceneManager.getInstance().createMenuScene();
						}
					});
				return true;
			}
			
		};
		registerTouchArea(circle);
		attachChild(circle);
		circle2 = new AnimatedSprite(325,425,resourcesManager.sCircle2,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Same flow as the first button, but it targets menu scene 2 and
							// checks flags in the order 2, 3, 4, 5. Example: no interstitial
							// ready, getVideoAd2 true and getVideoAd3 false gives
							// hideMenuItemsx(2, 2). That grows ad2x, and dismissing the prompt
							// then calls createMenuScene2.
							if(showFullAdFBChartboostApplovinMyAd()){
								SceneManager.getInstance().createMenuScene2();
							}else if (!UserData.getInstance().getVideoAd2())
								hideMenuItemsx(1, 2);
							else if (!UserData.getInstance().getVideoAd3())
								hideMenuItemsx(2, 2);
							else if (!UserData.getInstance().getVideoAd4())
								hideMenuItemsx(3, 2);
							else if (!UserData.getInstance().getVideoAd5())
								hideMenuItemsx(4, 2);
							else
								SceneManager.getInstance().createMenuScene2();
						}
					});
				return true;
			}
			
		};
		registerTouchArea(circle2);
		attachChild(circle2);
	}
	
	private void createMenuSmall(){
		sound = new AnimatedSprite(150,600,resourcesManager.sMenu,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Toggles the mute state stored in UserData and switches the icon to
							// tile 0 for sound on or tile 1 for muted. Unmuting plays the looping
							// music at volume 0.3. Muting sets volume 0 and leaves the track
							// paused.
							if(UserData.getInstance().isMuted()){
								UserData.getInstance().setMuted(false);
								sound.setCurrentTileIndex(0);
								resourcesManager.backgroundMusic.setVolume(0.3f);
								resourcesManager.backgroundMusic.play();
								resourcesManager.backgroundMusic.setLooping(true);
							}else{
								UserData.getInstance().setMuted(true);
								sound.setCurrentTileIndex(1);
								resourcesManager.backgroundMusic.setVolume(0);
								resourcesManager.backgroundMusic.play();
								resourcesManager.backgroundMusic.pause();
								resourcesManager.backgroundMusic.setLooping(true);
							}
						}
					});
				return true;
			}
			
		};
		// Sets the initial icon from the saved mute state so it matches before any tap.
		if(UserData.getInstance().isMuted())
			sound.setCurrentTileIndex(1);
		else
			sound.setCurrentTileIndex(0);

		share = new AnimatedSprite(325,250,resourcesManager.sMenu.deepCopy(),vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f) {
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Sharing needs a network. Offline, the tap does nothing, unlike the
							// profile buttons, which show a toast. createChooser lets the user
							// pick the app that receives the text.
							if(isDataAvailable()){
								Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
								sharingIntent.setType("text/plain");
								String shareBody = "Fidget Hand Spinner - Install Free: https://play.google.com/store/apps/details?id=com.sampleapps.fidgethandspinner";
								String shareSub = "Fidget Hand Spinner - Install Free: https://play.google.com/store/apps/details?id=com.sampleapps.fidgethandspinner";
								sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
								sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
								activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
							}
						}
				});
				return true;
			}
			
		};
		registerTouchArea(share);
		share.setCurrentTileIndex(0);
		attachChild(share);
		
		fb = new AnimatedSprite(125,250,resourcesManager.sMenu.deepCopy(),vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f)
					{
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							if(isDataAvailable())
							{
								try {
									// Tries the app URI first. If no installed app handles it,
									// startActivity throws ActivityNotFoundException, and the
									// catch opens the same page over the web instead.
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
									resourcesManager.activity.startActivity(intent);
								} catch (Exception e) 
								{
									resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/samplestudio")));
								}
							}else{
								warningText(225, 400, "ERROR: No Internet Connection!");
							}
						}
					}
			);
				return true;
			}
			
		};
		registerTouchArea(fb);
		// Tile indexes select each icon's frame in the shared menu sheet: share uses 0, moreGames
		// uses 1 and fb uses 2.
		fb.setCurrentTileIndex(2);
		attachChild(fb);
		
		tw = new AnimatedSprite(300,600,resourcesManager.sMenu,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f)
					{
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							if(isDataAvailable()){
								Uri address = Uri.parse("https://twitter.com/samplestudio");
								Intent openlink = new Intent(Intent.ACTION_VIEW, address);
								activity.startActivity(openlink);
							}else{
								warningText(225, 400, "ERROR: No Internet Connection!");
							}
						}
					}
			);
				return true;
			}	
		};
		tw.setCurrentTileIndex(0);
		// Starts hidden and without a touch area. The expand branch of the settings tap makes it
		// visible and registers it.
		tw.setVisible(false);
		attachChild(tw);
		
		noAds = new AnimatedSprite(300,600,resourcesManager.sMenu,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f)
					{
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
						}
					}
			);
				return true;
			}	
		};
		noAds.setCurrentTileIndex(0);
		// Starts hidden. Only the collapse branch of the settings tap touches it, fading it out
		// and unregistering it.
		noAds.setVisible(false);
		
		moreGames = new AnimatedSprite(225,250,resourcesManager.sMenu.deepCopy(),vbom){

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f)
					{
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							// Opens the developer's store page with no connectivity check, unlike
							// share and the profile buttons.
							Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
							Intent openlink = new Intent(Intent.ACTION_VIEW, address);
							resourcesManager.activity.startActivity(openlink);
						}
					}
			);
				return true;
			}
			
		};
		registerTouchArea(moreGames);
		moreGames.setCurrentTileIndex(1);
		attachChild(moreGames);
		setting = new AnimatedSprite(300,600,resourcesManager.sMenu,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.9f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.9f, 1f)
					{
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							// Collapse: each fanned button loses its touch area first, so it
							// cannot be tapped while it moves. It then fades to alpha 0 over 0.3 s
							// while easing 0.5 s back to (300,600), the settings button's own
							// position, and is hidden when done. Example: fb moves from (310,670)
							// to (300,600).
							if(isSettingOpen)
							{
								isSettingOpen = false;
								setting.registerEntityModifier(new RotationModifier(0.3f, 90, 0));
								unregisterTouchArea(fb);
								fb.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 1, 0), 
										new MoveModifier(0.5f, 310, 670, 300, 600, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										fb.setVisible(false);
									}
								});
								unregisterTouchArea(tw);
								tw.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 1, 0), 
										new MoveModifier(0.5f, 360, 630, 300, 600, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										tw.setVisible(false);
									}
								});
								unregisterTouchArea(noAds);
								noAds.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 1, 0), 
										new MoveModifier(0.5f, 360, 570, 300, 600, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										noAds.setVisible(false);
									}
								});
								unregisterTouchArea(moreGames);
								moreGames.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 1, 0), 
										new MoveModifier(0.5f, 310, 530, 300, 600, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										moreGames.setVisible(false);
									}
								});
							}
							else
							{
								// Expand reverses the collapse for fb, tw and moreGames. Each is
								// made visible and registered, then fades in while moving out from
								// (300,600) over 0.3 s. fb ends at (310,670), tw at (360,630) and
								// moreGames at (310,530).
								isSettingOpen = true;
								setting.registerEntityModifier(new RotationModifier(0.3f, -90, 0));
								fb.setVisible(true);
								registerTouchArea(fb);
								fb.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 0, 1), 
										new MoveModifier(0.3f, 300, 600, 310, 670, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										fb.setVisible(true);
									}
								});
								tw.setVisible(true);
								registerTouchArea(tw);
								tw.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 0, 1), 
										new MoveModifier(0.3f, 300, 600, 360, 630, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										tw.setVisible(true);
									}
								});
								
								moreGames.setVisible(true);
								registerTouchArea(moreGames);
								moreGames.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.3f, 0, 1), 
										new MoveModifier(0.3f, 300, 600, 310, 530, EaseQuintOut.getInstance())){
									@Override
									protected void onModifierFinished(IEntity pItem) {
										moreGames.setVisible(true);
									}
								});
							}
						}
					}
			);
				return true;
			}
			
		};
		setting.setCurrentTileIndex(0);
	}
	
	private void createTitle(){
		title = new Text(225,650,resourcesManager.fTitle,"FIDGET SPINNER",vbom);
		title.setColor(Color.BLACK);
		// The logo sits centered at (225,650), in the upper part of the 800-high area.
		logo = new AnimatedSprite(225,650,resourcesManager.sLogo,vbom);
		attachChild(logo);
	}
	private Rectangle rectangleIn;
	private Rectangle rectangleOut;
	/**
	 * rectangleIn covers the screen in opaque black and fades to clear over 0.5 s, revealing the
	 * scene. When the fade ends, the server promo is shown at most once per UserData flag, because
	 * setServerShow(true) makes later scene creations skip it.
	 */
	private void transitions(){
		rectangleIn = new Rectangle(225, 400, 450,800,vbom);
		rectangleIn.setColor(0 , 0 , 0);
		rectangleIn.registerEntityModifier(new ParallelEntityModifier(new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT)		
				, new AlphaModifier(0.5f, 1f, 0)){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				if(UserData.getInstance().getServer() && !UserData.getInstance().getServerShow()){
					showServerAd();
					UserData.getInstance().setServerShow(true);
				}
			}
		});
		attachChild(rectangleIn);
		
		// A second full-screen black rectangle, attached last so it sits above everything. It is
		// kept at alpha 0 here, so it covers nothing visible.
		rectangleOut = new Rectangle(225, 400, 450,800,vbom);
		rectangleOut.setColor(0 , 0 , 0);
		rectangleOut.setAlpha(0);
		attachChild(rectangleOut);
	}

	@Override
	public void onPauseScene() {
	}
	@Override
	public void onResumeScene() {
	}
	/**
	 * Dialogs must be built and shown on the UI thread, which is why everything runs inside
	 * runOnUiThread. YES ends the process with System.exit(0). NO cancels the dialog. The neutral
	 * button opens the developer store page.
	 */
	public void exitAlertDialogTr(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder mBuildDialog = new AlertDialog.Builder(activity,5);
				mBuildDialog.setTitle("EXIT!")
				.setMessage("ARE YOU SURE YOU WANT TO QUIT? \n\n")
				.setCancelable(true)
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)
					{
						try 
						{
							System.exit(0);
						} catch (ActivityNotFoundException e) 
						{   
							System.exit(0);
						}
					}

				})
				.setNeutralButton("GET A FREE GAME", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id)
					{
						// getAd()%4 picks a branch, and all four branches run the same steps: if
						// online, open the store page and increment the counter; if offline, show
						// a toast. Example: a count of 6 gives 6%4 = 2, the third branch, and a
						// successful open stores 7. A negative count gives a negative remainder in
						// Java and falls to the last branch.
						if(UserData.getInstance().getAd()%4 == 0){
							try 
							{
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							} catch (ActivityNotFoundException e) 
							{   
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							}
						}else if(UserData.getInstance().getAd()%4 == 1){
							try 
							{
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							} catch (ActivityNotFoundException e) 
							{   
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							}
						}else if(UserData.getInstance().getAd()%4 == 2){
							try 
							{
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							} catch (ActivityNotFoundException e) 
							{   
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");
							}
						}else{
							try 
							{
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");	
							} catch (ActivityNotFoundException e) 
							{   
								if (isDataAvailable()) {
									Uri address = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setAd(UserData.getInstance().getAd()+1);
								}else
									warningText(400, 430, "ERROR: No Internet Connection!");	
							}
						}
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id){
						dialog.cancel();
					}
				});
				AlertDialog myDialog = mBuildDialog.create();
				myDialog.setIcon(R.drawable.ic_launcher);
				myDialog.show();
			}
		});
	}
	/**
	 * Toasts must be created on the UI thread. The gravity is bottom-left, so x and y are pixel
	 * offsets from that corner. Most callers pass (400, 430).
	 */
	private void warningText(final int x,final int y,final String t){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(activity,t, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.BOTTOM|Gravity.LEFT, x, y);
				toast.show();
			}
		});
	}
	
	/**
	 * getActiveNetworkInfo returns null when no network is active, which is treated as offline. A
	 * network that is still connecting counts as available, so a link can open before traffic can
	 * flow.
	 */
	private boolean isDataAvailable() {
		ConnectivityManager cm = (ConnectivityManager) 
				activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null &&
				activeNetwork.isConnectedOrConnecting();
	}
	/**
	 * adView is a static view on GameActivity. Its visibility is changed on the UI thread, because
	 * Android views may only be touched from the thread that created them. INVISIBLE keeps the
	 * banner's layout space.
	 */
	private void showAdmobBanner(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameActivity.adView.setVisibility(View.VISIBLE);
			}
		});
	}
	private void hideAdmobBanner(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameActivity.adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public void onDestroyScene() {
		// The ad is null when the API check failed or the UI runnable never ran, so the null check
		// keeps destroy from throwing.
		if(interstitialAd != null)
			interstitialAd.destroy();
	}

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return false;
	}
	AnimatedSprite ad;
	AnimatedSprite ad2;
	/**
	 * adRect is attached at alpha 0 and scale 0. The four promo icons are stacked at (225,500)
	 * inside it, each at scale 0, and hideMenuItems grows only the one matching adTypeGlobal. The
	 * download and exit buttons below are its children, so they scale with it.
	 */
	private void createAd(){
		adRect = new Rectangle(225,400,450,800,vbom);
		adRect.setColor(Color.BLACK);
		adRect.setAlpha(0);
		adRect.setScale(0);
		attachChild(adRect);
		
		ad = new AnimatedSprite(225,500,resourcesManager.sAdIcon,vbom);
		adRect.attachChild(ad);
		
		ad2 = new AnimatedSprite(225,500,resourcesManager.sAdIcon2,vbom);
		adRect.attachChild(ad2);
		
		ad3 = new AnimatedSprite(225,500,resourcesManager.sAdIcon3,vbom);
		adRect.attachChild(ad3);
		
		ad4 = new AnimatedSprite(225,500,resourcesManager.sAdIcon4,vbom);
		adRect.attachChild(ad4);
		
		ad.setScale(0);
		ad2.setScale(0);
		ad3.setScale(0);
		ad4.setScale(0);
		
		adYes = new AnimatedSprite(225,210,resourcesManager.sAdDownload,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN);
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE);
				// Acts on UP right away, with no press animation. Types map to listings and flags:
				// 1 sets videoAd2, 2 sets videoAd3, 3 sets videoAd4 and any other value sets
				// videoAd5. Setting the flag makes onBackKeyPressed skip this promo next time.
				// Offline, it shows a toast and leaves the prompt open.
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP){
							if(isDataAvailable()){
								if(adTypeGlobal == 1){
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.hitking");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd2(true);
								}else if (adTypeGlobal == 2) {
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.fidgetspinner");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd3(true);
								}else if (adTypeGlobal == 3) {
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.archerman");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd4(true);
								}else{
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.fidgetspinnerneon");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd5(true);
								}
								unHideMenuItems();
							}else{
								warningText(400, 430, "ERROR: No Internet Connection!");
							}
					}
				return true;
			}
		};
		adRect.attachChild(adYes);
		registerTouchArea(adYes);
		
		adNo = new AnimatedSprite(225,130,resourcesManager.sAdExit,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {super.onManagedUpdate(pSecondsElapsed);}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// After the 0.1 s press animation, ends the process. Choosing exit on
							// this prompt therefore closes the app, like YES in the exit dialog.
							try 
							{			
								System.exit(0);
							} catch (ActivityNotFoundException e) 
							{   
								System.exit(0);
							}
						}
					});
				return true;
			}
		};
		registerTouchArea(adNo);
		adRect.attachChild(adNo);
	}
	/**
	 * Opens the back-key prompt. It records the type, sets isAdOpen and makes adRect hit-testable
	 * and visible by setting scale 1. It then fades the overlay to alpha 0.8 and grows both
	 * buttons and the chosen icon from 0 to 1 over 0.2 s. The five menu touch areas are
	 * unregistered so taps behind the overlay do nothing.
	 */
	public void hideMenuItems(int adType){
		adTypeGlobal = adType;
		isAdOpen = true;
		adRect.setScale(1);
		adRect.registerEntityModifier(new AlphaModifier(0.2f, 0f, 0.8f));
		
		adYes.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		adNo.registerEntityModifier(new ScaleModifier(0.2f, 0f, 1f));
		this.unregisterTouchArea(circle);
		this.unregisterTouchArea(circle2);
		this.unregisterTouchArea(share);
		this.unregisterTouchArea(moreGames);
		this.unregisterTouchArea(fb);
		if(adTypeGlobal == 1)
			ad.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else if (adTypeGlobal == 2) 
			ad2.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else if(adTypeGlobal == 3)
			ad3.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else 
			ad4.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));	
	}
	/**
	 * Reverses hideMenuItems, so call it only while that prompt is open, or the five menu buttons
	 * get registered twice. adRect's scale drops to 0 only after its 0.2 s fade ends, so the fade
	 * stays visible. The icon to shrink comes from adTypeGlobal, so that value must not change
	 * while the prompt is up.
	 */
	public void unHideMenuItems(){
		isAdOpen = false;
		adRect.registerEntityModifier(new AlphaModifier(0.2f, 0.8f, 0f){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				adRect.setScale(0);
			}
		});
		adYes.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0f));
		adNo.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0f));
		this.registerTouchArea(circle);
		this.registerTouchArea(circle2);
		this.registerTouchArea(share);
		this.registerTouchArea(moreGames);
		this.registerTouchArea(fb);
		if(adTypeGlobal == 1)
			ad.registerEntityModifier(new ScaleModifier(0.2f, 1f,0f));
		else if (adTypeGlobal == 2) 
			ad2.registerEntityModifier(new ScaleModifier(0.2f, 1f,0f));
		else if(adTypeGlobal == 3)
			ad3.registerEntityModifier(new ScaleModifier(0.2f, 1f,0f));
		else 
			ad4.registerEntityModifier(new ScaleModifier(0.2f, 1f,0f));		
	}
	/**
	 * Returns true only if an interstitial was actually shown, and the large buttons then go
	 * straight to their menu scene. The order is Facebook when loaded, then Chartboost's cached
	 * "Default", then AppLovin when ready. With none available, it returns false and the caller
	 * offers a promo prompt instead.
	 */
	public boolean showFullAdFBChartboostApplovinMyAd(){
		// The Facebook interstitial is only created on API 15 and above, and only once the UI
		// thread has run, so it is only consulted there and once it exists.
		if (Build.VERSION.SDK_INT >= 15){
			if(interstitialAd != null && interstitialAd.isAdLoaded()){
				interstitialAd.show();
			}else if(Chartboost.hasInterstitial("Default")){
				Chartboost.showInterstitial("Default");
			}else if(AppLovinInterstitialAd.isAdReadyToDisplay(activity)){
				AppLovinInterstitialAd.show(activity);
			}else
				return false;
		}else{
			if(Chartboost.hasInterstitial("Default")){
				Chartboost.showInterstitial("Default");
			}else if(AppLovinInterstitialAd.isAdReadyToDisplay(activity)){
				AppLovinInterstitialAd.show(activity);
			}else
				return false;
		}
		return true;
	}
	/**
	 * The post-tap prompt, built like createAd but with deepCopy regions and its own icons,
	 * buttons and overlay rectangle. It stays at scale 0 until hideMenuItemsx.
	 */
	private void createAdx(){
		adRectx = new Rectangle(225,400,450,800,vbom);
		adRectx.setColor(Color.BLACK);
		attachChild(adRectx);
		adRectx.setScale(0);
		adx = new AnimatedSprite(225,500,resourcesManager.sAdIcon.deepCopy(),vbom);
		adRectx.attachChild(adx);
		
		ad2x = new AnimatedSprite(225,500,resourcesManager.sAdIcon2.deepCopy(),vbom);
		adRectx.attachChild(ad2x);
		
		ad3x = new AnimatedSprite(225,500,resourcesManager.sAdIcon3.deepCopy(),vbom);
		adRectx.attachChild(ad3x);
		
		ad4x = new AnimatedSprite(225,500,resourcesManager.sAdIcon4.deepCopy(),vbom);
		adRectx.attachChild(ad4x);
		
		adx.setScale(0);
		ad2x.setScale(0);
		ad3x.setScale(0);
		ad4x.setScale(0);
		
		adYesx = new AnimatedSprite(225,210,resourcesManager.sAdDownload.deepCopy(),vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Same type-to-listing and type-to-flag mapping as adYes, but driven
							// by adTypeGlobalx. Online or offline, control then moves on to the
							// menu scene chosen by adTypeGlobalxGame. An offline tap therefore
							// shows the toast and still leaves.
							if(isDataAvailable()){
								if(adTypeGlobalx == 1){
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.hitking");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd2(true);
								}else if(adTypeGlobalx == 2){
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.fidgetspinner");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd3(true);
								}else if(adTypeGlobalx == 3){
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.archerman");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd4(true);
								}else{
									Uri address = Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.fidgetspinnerneon");
									Intent openlink = new Intent(Intent.ACTION_VIEW, address);
									resourcesManager.activity.startActivity(openlink);
									UserData.getInstance().setVideoAd5(true);
								}
							}else{
								warningText(400, 430, "ERROR: No Internet Connection!");
							}
							if(adTypeGlobalxGame == 1){
								SceneManager.getInstance().createMenuScene();
							}else if (adTypeGlobalxGame == 2) {
								SceneManager.getInstance().createMenuScene2();
							}
						}
					});
					return true;
			}
		};
		registerTouchArea(adYesx);
		adRectx.attachChild(adYesx);
		
		// Skip button in the top-right corner of the prompt. It goes to the destination menu scene
		// without setting any promo flag, so the same promo can be offered again on a later tap.
		adNox = new AnimatedSprite(425,775,resourcesManager.sAdNo,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							if(adTypeGlobalxGame == 1){
								SceneManager.getInstance().createMenuScene();
							}else if (adTypeGlobalxGame == 2) {
								SceneManager.getInstance().createMenuScene2();
							}
						}
					});
				return true;
			}
		};
		registerTouchArea(adNox);
		adRectx.attachChild(adNox);
		
	}
	/**
	 * Opens the post-tap prompt at a lighter alpha of 0.5. adType picks the icon and listing, and
	 * t picks the menu scene to open afterwards. Example: hideMenuItemsx(3, 1) grows ad3x, and
	 * either button then leads to createMenuScene.
	 */
	public void hideMenuItemsx(int adType,int t){
		isAdOpenx = true;
		adTypeGlobalx = adType;
		adTypeGlobalxGame = t;
		adRectx.setScale(1);
		adRectx.registerEntityModifier(new AlphaModifier(0.2f, 0, 0.5f));
		adYesx.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		adNox.registerEntityModifier(new ScaleModifier(0.2f, 0f, 1f));
		this.unregisterTouchArea(circle);
		this.unregisterTouchArea(circle2);
		this.unregisterTouchArea(share);
		this.unregisterTouchArea(moreGames);
		this.unregisterTouchArea(fb);
		
		if(adTypeGlobalx == 1)
			adx.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else if (adTypeGlobalx == 2) 
			ad2x.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else if(adTypeGlobalx == 3)
			ad3x.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));
		else 
			ad4x.registerEntityModifier(new ScaleModifier(0.2f, 0f,1f));	
		
	}
	
	/**
	 * Loads the large icon from assets. On IOException it logs and continues with a null bitmap.
	 * The notification uses the default notification sound, clears itself when tapped and opens a
	 * store listing through its content intent.
	 */
	private void scheduleNotificationA1(int delay) {
		Bitmap zynga = null;
		try (InputStream icon = activity.getAssets().open("gfx/splashLogo/ads/a1.png")) {
			zynga = BitmapFactory.decodeStream(icon);
		} catch (IOException e) {e.printStackTrace();}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(activity)
		.setSmallIcon(R.drawable.a1)
		.setContentInfo("Free")
		.setLargeIcon(zynga)
		.setContentTitle("ARCHER MAN")
		.setContentText("Play for Free Now!")
		.setAutoCancel(true)
		.setSound(uri);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.archerman"));
		// Content intents in all four schedulers use request code 0 with no flags. They stay
		// distinct because each one's data URI differs, and the data is part of intent equality.
		PendingIntent pendingIntent2 = PendingIntent.getActivity(activity, 0, intent, 0);
		mBuilder.setContentIntent(pendingIntent2);

		Intent notificationIntent = new Intent(activity, NotificationPublisher.class);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, mBuilder.build());
		// The broadcast intents differ only in their extras, which PendingIntent matching ignores.
		// Request codes 0 to 3 are what keep the four alarms from collapsing into one.
		// FLAG_UPDATE_CURRENT swaps in fresh extras when the same code is reused.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// Elapsed-realtime alarms count time since boot, including sleep, and the WAKEUP type
		// wakes the device to deliver. Alarms set through AlarmManager do not survive a reboot.
		long futureInMillis = SystemClock.elapsedRealtime() + delay;
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
	}
	/**
	 * Same steps as the first scheduler, but with asset a2, notification id 2 and broadcast
	 * request code 1. The 24-hour delay, 86,400,000 ms, widens to long in the addition.
	 */
	private void scheduleNotificationA2(int delay) {
		Bitmap zynga = null;
		try (InputStream icon = activity.getAssets().open("gfx/splashLogo/ads/a2.png")) {
			zynga = BitmapFactory.decodeStream(icon);
		} catch (IOException e) {e.printStackTrace();}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(activity)
		.setSmallIcon(R.drawable.a2)
		.setContentInfo("Free")
		.setLargeIcon(zynga)
		.setContentTitle("FIDGET SPINNER")
		.setContentText("Play for Free Now!")
		.setAutoCancel(true)
		.setSound(uri);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sampleplay.fidgetspinner"));
		PendingIntent pendingIntent2 = PendingIntent.getActivity(activity, 0, intent, 0);
		mBuilder.setContentIntent(pendingIntent2);
		
		Intent notificationIntent = new Intent(activity, NotificationPublisher.class);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 2);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, mBuilder.build());
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		long futureInMillis = SystemClock.elapsedRealtime() + delay;
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
	}
	/**
	 * Same steps, but with asset a3, notification id 3 and broadcast request code 2, fired after
	 * 12 hours.
	 */
	private void scheduleNotificationA3(int delay) {
		Bitmap zynga = null;
		try (InputStream icon = activity.getAssets().open("gfx/splashLogo/ads/a3.png")) {
			zynga = BitmapFactory.decodeStream(icon);
		} catch (IOException e) {e.printStackTrace();}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(activity)
		.setSmallIcon(R.drawable.a3)
		.setContentInfo("Free")
		.setLargeIcon(zynga)
		.setContentTitle("FIDGER SPINNER NEON")
		.setContentText("Play for Free Now!")
		.setAutoCancel(true)
		.setSound(uri);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.fidgetspinnerneon"));
		PendingIntent pendingIntent2 = PendingIntent.getActivity(activity, 0, intent, 0);
		mBuilder.setContentIntent(pendingIntent2);


		Intent notificationIntent = new Intent(activity, NotificationPublisher.class);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 3);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, mBuilder.build());
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 2, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		long futureInMillis = SystemClock.elapsedRealtime() + delay;
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
	}
	/**
	 * Same steps, but with asset a4, notification id 4 and broadcast request code 3, fired after
	 * 18 hours.
	 */
	private void scheduleNotificationA4(int delay) {
		Bitmap zynga = null;
		try (InputStream icon = activity.getAssets().open("gfx/splashLogo/ads/a4.png")) {
			zynga = BitmapFactory.decodeStream(icon);
		} catch (IOException e) {e.printStackTrace();}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(activity)
		.setSmallIcon(R.drawable.a4)
		.setContentInfo("Free")
		.setLargeIcon(zynga)
		.setContentTitle("HIT KING - DANCING MUSIC GAME")
		.setContentText("Play for Free Now!")
		.setAutoCancel(true)
		.setSound(uri);
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.hitking"));
		PendingIntent pendingIntent2 = PendingIntent.getActivity(activity, 0, intent, 0);
		mBuilder.setContentIntent(pendingIntent2);
		
		Intent notificationIntent = new Intent(activity, NotificationPublisher.class);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 4);
		notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, mBuilder.build());
		PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 3, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		long futureInMillis = SystemClock.elapsedRealtime() + delay;
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);

	}
	/**
	 * Builds the server promo hidden at alpha 0 and scale 0, so it is not hit-testable until
	 * showServerAd. The close button is a child of serverRect, so (48,49) is measured in the
	 * rectangle's local space, near one corner.
	 */
	private void createServerAd(){
		serverRect = new Rectangle(225,400,450,800,vbom);
		serverRect.setColor(Color.BLACK);
		serverRect.setAlpha(0);
		serverRect.setScale(0);
		attachChild(serverRect);
		adNoServer = new AnimatedSprite(48,49,resourcesManager.sAdNo.deepCopy(),vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {super.onManagedUpdate(pSecondsElapsed);}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
						@Override
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							// Closing runs only after the 0.1 s press animation. closeServerAd
							// ignores the call if the promo is already closed.
							closeServerAd();
						}
					});
				return true;
			}
		};
		registerTouchArea(adNoServer);
		adNoServer.setScale(0);
		serverAd = new Sprite(225,400,resourcesManager.serverRegion,vbom){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN);
				if (pTouchEvent.getAction() == TouchEvent.ACTION_MOVE);
				if (pTouchEvent.getAction() == TouchEvent.ACTION_UP){
					if(isDataAvailable()){
						// The store link is formed by appending the package id returned by
						// UserData.getServerLink to the store's details URL.
						Uri address = Uri.parse("https://play.google.com/store/apps/details?id="+UserData.getInstance().getServerLink());
						Intent openlink = new Intent(Intent.ACTION_VIEW, address);
						resourcesManager.activity.startActivity(openlink);
						// short alpha tween used only as a delay before closing the ad
						serverRect.registerEntityModifier(new AlphaModifier(0.5f, 0.8f, 0.81f){
							@Override
							protected void onModifierFinished(IEntity pItem) {
								closeServerAd();
							}
						});
					}else{
						warningText(400, 430, "ERROR: No Internet Connection!");
					}
				}
				return true;
			}
		};
		serverRect.attachChild(serverAd);
		registerTouchArea(serverAd);
		// Starts at scale 0, and showServerAd grows it to full size over 0.2 s.
		serverAd.setScale(0);
		serverRect.attachChild(adNoServer);	
	}
	/**
	 * Sets the static open flag first, so a back key during the grow animation already closes the
	 * promo. It then hides the banner, shows serverRect at alpha 0.8 and unregisters the five menu
	 * buttons. closeServerAd must restore exactly these five.
	 */
	public void showServerAd(){
		isAdOpenServer = true;
		hideAdmobBanner();
		serverRect.setScale(1);
		serverRect.registerEntityModifier(new AlphaModifier(0.2f, 0, 0.8f));
		adNoServer.registerEntityModifier(new ScaleModifier(0.2f, 0f, 1f));
		this.unregisterTouchArea(circle);
		this.unregisterTouchArea(share);
		this.unregisterTouchArea(moreGames);
		this.unregisterTouchArea(circle2);
		this.unregisterTouchArea(fb);
		serverAd.registerEntityModifier(new ScaleModifier(0.2f, 0f, 1f));
	}
	/**
	 * Must re-register exactly the touch areas that showServerAd removed, so it does nothing once
	 * the ad is closed. Registering a button that is already registered would make it listed twice.
	 */
	public void closeServerAd(){
		if(!isAdOpenServer)
			return;
		isAdOpenServer = false;
		showAdmobBanner();
		// serverRect returns to scale 0 only after its fade finishes, so the fade stays visible
		// and the rectangle stops catching touches after that.
		serverRect.registerEntityModifier(new AlphaModifier(0.2f, 0.8f, 0f){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				serverRect.setScale(0);
			}
		});
		adNoServer.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0f));
		this.registerTouchArea(circle);
		this.registerTouchArea(share);
		this.registerTouchArea(moreGames);
		this.registerTouchArea(circle2);
		this.registerTouchArea(fb);
		serverAd.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0f));
	}
}
