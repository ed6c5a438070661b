/*
 * Hosts the libGDX game view in an Android layout next to an AdMob banner, two AdMob interstitials
 * and StartApp ads. onCreate starts the ad loads and two delayed threads, inflates the layout, and
 * then builds the game view around an ActionResolverAndroid that receives the handlers below.
 * Because those handlers are bound to the main thread, game code posts messages to them to toggle
 * the banner, move its container, show toasts or switch the Google+ panel. Lifecycle callbacks
 * pair a screen wake lock (onResume/onPause) and a Flurry session (onStart/onStop), and onDestroy
 * overwrites the stored access-token values.
 */
package com.quadavex.cityrider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.allemex.bikeriderfree.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class CarRaceMainActivity extends AndroidApplication{
	private static final int PLUS_ONE_REQUEST_CODE = 1;

	/**
	 * Field-initialised handlers bind to the thread that builds the activity, which is the main
	 * thread, so messages posted from the game thread run on the UI thread. SHOW_ADS swaps in an
	 * empty listener, replacing the one that shows interstitialAd as soon as it loads.
	 */
	protected Handler interstitialOnExitHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
	         {
	         case SHOW_ADS:
	        	 interstitialAd.setAdListener(new AdListener() {
	        		 public void onAdLoaded() {
	        		 }

	        		 public void onAdFailedToLoad(int errorCode) {
	        		 }
	        	 });
	        	 break;
	         default:
	        	 break;
	         }
			Gdx.app.log("Add","In ShowStartApp Hanlder");
		}
	};
	/**
	 * HIDE_ADS hides the banner and SHOW_ADS shows it. Other codes are ignored.
	 */
	protected Handler BannerHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
	         {
	         case HIDE_ADS:
	        	 adView.setVisibility(View.GONE);
	        	 break;
	         case SHOW_ADS:
	        	 Gdx.app.log("Add","Banenr Ad SHown");
	        	 adView.setVisibility(View.VISIBLE);
	        	 break;
	         default:
	        	 break;
	         }
		}
	};
	/**
	 * Message code 1 re-anchors the ad container to the bottom-left, and any other code keeps its
	 * current params. Removing all views first lets adView be re-added, since a view may have only
	 * one parent and addView fails on a child that is already attached.
	 */
	protected Handler handlerBannerAddRight = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// This runs for every message code; the banner is added back after any layout change.
			adRelative.removeAllViews();
			switch(msg.what)
	         {
	         case 1:
	        	 adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
	        			 RelativeLayout.LayoutParams.WRAP_CONTENT);
	        	 adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	        	 adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        	 adRelative.setLayoutParams(adParams);
	        	 break;
	         default:
	        	 break;
	         }
			adRelative.addView(adView);
		}
	};
	/**
	 * An empty handler: messages posted here are dropped.
	 */
	protected Handler globalScoreHandler = new Handler() {};
	AdRequest adRequest, timedAdRequest;
	
	/**
	 * Static, so it is readable without an activity instance. It is set in onCreate from the
	 * isTablet boolean resource and copied into prefLevel.
	 */
	public  static  boolean tabletSize;
	
	public View gameView;
	Bundle buyIntentBundle;
	
	public int score;
	
	private RelativeLayout gameRelative;
	 RelativeLayout adRelative;
	 
	RelativeLayout.LayoutParams adParams;
	AdView adView;
	private PowerManager.WakeLock wl;
	public int levelPostOnFB;
	private InterstitialAd interstitialAd;
	private InterstitialAd timedInterstitialAd;
	private InterstitialAd interstitialAdMob;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * These final fields have constant initialisers, so they are compile-time constants and can
	 * serve as case labels in the handlers above.
	 */
	private final int  SHOW_ADS = 1;
	private final int  HIDE_ADS = 0;
	private  boolean checkSetup;
	private boolean onExit;
	private View removead;
	
	public static ServiceConnection mServiceConn ;
	PendingIntent pendingIntent;
	private SharedPreferences preferences;
	private String inAppKey = "remove_ads";
	PrefrencesLevel prefLevel;
	private RelativeLayout googleRelative;
	/**
	 * Ignores every message it receives.
	 */
	protected Handler removeAddHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
		}
	};

    private PrefrencesLevel prefRemoveAdds;
	
	protected Handler toastHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// The text is read from the static field when the message is handled, not from the
			// message, so the game side must set toastMsg before posting.
			String buyText = ActionResolverAndroid.toastMsg;
			Toast.makeText(CarRaceMainActivity.this, buyText, Toast.LENGTH_SHORT).show();
		}
	};
	protected Handler googlePlusHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// The flag is read when the message arrives. The visible branch pins the container
			// top-right with a 40-pixel right margin, reassigning the adParams field that
			// handlerBannerAddRight also writes.
			if (ActionResolverAndroid.enableGooglePlus)
			{
				googleRelative.setVisibility(View.VISIBLE);
				adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				adParams.rightMargin = 40;
				googleRelative.setLayoutParams(adParams);
			}
			else
			{
				googleRelative.removeAllViews();
				googleRelative.setVisibility(View.GONE);
			}
		}
	};
	// Facebook stuff
	static String FACEBOOK_SIGNIN_FAILED;
	static String FACEBOOK_UPDATE_SUCCESS;
	static String FACEBOOK_UPDATE_FAILURE;
	static String FACEBOOK_UPDATE_MSG;	
	final Runnable mUpdateFacebookNotification = new Runnable() {
		public void run() {
			Toast.makeText(getBaseContext(), FACEBOOK_UPDATE_MSG, Toast.LENGTH_LONG).show();
		}
	};
	
	private SharedPreferences mPrefs; // facebook
	private boolean startAppExit1;
	 @Override
	    public void onCreate (Bundle savedInstanceState){
		    // Window features must be requested before any content is set, so this precedes
		    // super.onCreate and setContentView.
		    requestWindowFeature(Window.FEATURE_NO_TITLE);
	        super.onCreate(savedInstanceState);
			checkSetup = false;
	       
	        /*
	         * Google add intertitial
	         */
	        interstitialAd = new InterstitialAd(this);
	        
	        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		      adRequest = new AdRequest.Builder().build();
		    interstitialAd.loadAd(adRequest);
		    // The listener shows the interstitial as soon as any load completes, so the request
		    // issued again below ends in an immediate display.
		    interstitialAd.setAdListener(new AdListener() {
		     
		    public void onAdLoaded() {
		     interstitialAd.show();
		    }
		   
		     public void onAdFailedToLoad(int errorCode) {
		    }
		    });		
		    interstitialAd.loadAd(adRequest);
		    
		    /*
		     * Intertitial Full screen APP
		     */
	
		    timedInterstitialAd = new InterstitialAd(this);
		    
		    timedInterstitialAd.setAdUnitId("YOUR_TIMED_INTERSTITIAL_AD_UNIT_ID");	    
		      timedAdRequest = new AdRequest.Builder().build();
		    timedInterstitialAd.loadAd(timedAdRequest);
		    // The listener is empty, so this ad appears only when the delayed thread shows it.
		    timedInterstitialAd.setAdListener(new AdListener() {
		    public void onAdLoaded() {
		  }
		     public void onAdFailedToLoad(int errorCode) {
		    }
		    });		
		    
		    // Show the interstitial after a delay
		    new Thread() {
				@Override

				public void run() {
					try {
						// Shows the second interstitial 20 s after launch, on the main thread as ads
						// require, then requests the next one. Any exception is swallowed, so the
						// ad is simply skipped.
						sleep(20000);
						
						System.out.println("ALEX1");
						
						runOnUiThread(timedInterstitialAd::show);

						timedInterstitialAd.loadAd(timedAdRequest);
					} catch (Exception e) {
					}
				}
			}.start();

		    /*
		     * Google add Banner
		     */
	    
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	          AdRequest bannerAdRequest = new AdRequest.Builder().build();
		      adView.loadAd(bannerAdRequest);
	      // Facebook
	        mPrefs = getPreferences(MODE_PRIVATE);
			mPrefs.getString("access_token", null);
			mPrefs.getLong("access_expires", 0);
		
	        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
	        // Fullscreen flags are applied before setContentView so the first layout pass already
	        // has no status bar.
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        				
	          StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
			// Show the StartApp ad after a delay
			new Thread() {
				@Override

				public void run() {
					try {
						// Thirty seconds after launch, the StartApp ad is shown from this
						// background thread and the next one is requested. Any exception is
						// swallowed.
						sleep(30000);
						
						System.out.println("ALEX");
						
						startAppAd.showAd();

						startAppAd.loadAd();
					} catch (Exception e) {
					}
				}
			}.start();
			
	        setContentView(R.layout.main);

	        // initializeForView creates the libGDX rendering view from the Resolver-wrapped game
	        // and cfg. The handlers passed in are the channel through which game-thread code
	        // changes Android views.
	        gameView = initializeForView(new Resolver(new ActionResolverAndroid(this,handler,BannerHandler,handlerBannerAddRight,globalScoreHandler,interstitialOnExitHandler,toastHandler,removeAddHandler,googlePlusHandler)), cfg);
	       
	        
	        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	    	 
	        // The lock is created here so it exists before onResume acquires it. Acquire in
	        // onResume and release in onPause must stay paired, because a reference-counted lock
	        // throws if it is released more times than it was acquired.
	        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
	    	 

	         // These lookups must follow setContentView, or findViewById returns null.
	         gameRelative = findViewById(R.id.mygameview);
	         googleRelative = findViewById(R.id.google_relative);
		     gameRelative.addView(gameView);
	      			  
            adRelative = findViewById(R.id.add_relative);
		     // adView gets its first parent here; handlerBannerAddRight detaches and re-attaches
		     // it later.
		     adRelative.addView(adView);
	        adRelative.setVisibility(View.VISIBLE);
	         prefRemoveAdds   = new PrefrencesLevel();
	         prefLevel  = new PrefrencesLevel();
	         tabletSize = CarRaceMainActivity.this.getResources().getBoolean(R.bool.isTablet);
	         
	     
	         if(tabletSize)
	        		 prefLevel.setIsTab(true);	        	
	         else
	        	    		 prefLevel.setIsTab(false);	
	         
	    }
	
	 
	 /*
	  * Method to check Internet Connection
	  */
	 
public boolean checkInternetConnection(){
		
	   ConnectivityManager cm =
	               (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Returns null when there is no default network, which the check below treats as offline.
	    NetworkInfo nInfo = cm.getActiveNetworkInfo();
	   
	    // Only an active network that is connected counts.
	    if (nInfo != null && nInfo.isConnected())
	    	return true ;
	    else
	    	return false;
	 
	 }
	 
	 @Override
	 public void  finish()
	 {
		super.finish();
		
	 }
		
		@Override
		public void onBackPressed() {
			// StartApp handles the back event first, then an ad is shown and the next one
			// preloaded. Finally super.onBackPressed finishes the activity.
			startAppAd.onBackPressed();
			
			startAppAd.showAd();

			startAppAd.loadAd();
					
						  super.onBackPressed();	
		}

		 
			/**
			 * Runs after super.onDestroy. The token is overwritten with null and the expiry with
			 * 0, and commit writes them synchronously.
			 */
			public void onDestroy() {
			
				super.onDestroy();
				
				// Remove saved facebook credentials.
				if (mPrefs!=null)
				{
					SharedPreferences.Editor editor = mPrefs.edit();
					editor.putString("access_token", null);
					editor.putLong("access_expires", 0);
					editor.commit();
				}
				
			}
			@Override
			protected void onResume() {
				super.onResume();
				 startAppAd.onResume();
					 wl.acquire();
			}
			
			
			@Override
			protected void onPause() {
				super.onPause();
				startAppAd.onPause();
			
					wl.release();
			}		
	 
	 /**
	  * Starts a thread that prepares a Looper and posts an empty Runnable to the UI thread.
	  * Looper.loop is never called, so the thread ends right after posting.
	  */
	 public void onLocationChanged(Location userLocation) {

			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
			runOnUiThread(new Runnable() { 
						public void run() {
						 }
					}); 
				}
			}.start();
		}
        			
        	 @Override
        			public void onStart() {
        		
        				super.onStart();
        				
        					// Opens the Flurry session that onStop closes with onEndSession.
        					FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
        				}
        	
        		@Override
        			public void onStop() {
        		
        				super.onStop();
        					FlurryAgent.onEndSession(this);
        			}
        			
        		
        		 @Override
        		 public void onActivityResult(int request, int response, Intent data) {
        			   // Passes every result to the superclass; no request code is handled here.
        			   super.onActivityResult(request, response, data);
        			   }
}
