/*
 * Shows the four bonus levels 14 to 17, each with a progress bar and a lock image until it is
 * bought, and lets the player buy a locked level with coins or open an unlocked one. onCreate
 * loads an interstitial and a banner ad, binds the views, and reads two preference files: "bonus"
 * for per-level progress ints and unlock flags, and "datos" for the coin balance. Each nivel_
 * handler reads its level's unlock flag again on every tap. For a locked level it opens a dialog
 * that either spends coins or leads to Billing when the balance is short. For an unlocked level it
 * stores the tapped view's tag in levelSelected and shows the interstitial, whose close callback
 * starts nivel with that level; if no ad is loaded, nivel starts at once.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class bonus extends Activity {
	private ImageView im14, im15, im16, im17;
	/**
	 * Unlock state per level, filled in onCreate and read again by each nivel_ handler before it
	 * picks a branch.
	 */
	boolean unlocked_lvl14, unlocked_lvl15, unlocked_lvl16, unlocked_lvl17;
	private RelativeLayout l14, l15, l16, l17;
	private TextView lvl14, lvl15, lvl16, lvl17, coins_number, coins, elegir,
			tip;
	/**
	 * Dialogs built on demand by the handlers: one confirms a purchase, the other offers more
	 * coins when the balance is short.
	 */
	Dialog mensaje_reveal, mensaje_getCoins;
	MediaPlayer navigate;
	private ProgressBar barra_lvl14, barra_lvl15, barra_lvl16, barra_lvl17;
	private AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID_INTERSTICIAL = "ca-app-pub-0000000000000000/1111111111";
	/**
	 * Level number parsed from the tapped view's tag, then read in onAdClosed to choose which
	 * level to start after the interstitial.
	 */
	int levelSelected;
	int suma_locked_levels = 0;

	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.niveles_bonus);
		// The interstitial is requested here so it may be ready by the time a level is tapped; the
		// handlers check isLoaded and start the level directly when it is not.
		interstitial = new InterstitialAd(bonus.this);
		interstitial.setAdUnitId(AD_UNIT_ID_INTERSTICIAL);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Carga el anuncio en el objeto de intersticial.
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				// Only the values 14 to 17 start a level; any other levelSelected leaves the
				// player on this screen after the ad closes.
				Intent i = new Intent(bonus.this, nivel.class);
				switch (levelSelected) {
				case 14:
					i.putExtra("nivel", "14");
					// finish only schedules this Activity's teardown, so the startActivity call
					// that follows still runs from it.
					finish();
					startActivity(i);
					break;
				case 15:
					i.putExtra("nivel", "15");
					finish();
					startActivity(i);
					break;
				case 16:
					i.putExtra("nivel", "16");
					finish();
					startActivity(i);
					break;
				case 17:
					i.putExtra("nivel", "17");
					finish();
					startActivity(i);
					break;
				}

			}

		});
		// The banner is created in code, added to the lienzo layout and given its own request,
		// separate from the interstitial's.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.lienzo);
		layout.addView(adView);
		AdRequest adrequest = new AdRequest.Builder().build();
		adView.loadAd(adrequest);
		barra_lvl14 = (ProgressBar) findViewById(R.id.progreso_lvl14);
		barra_lvl15 = (ProgressBar) findViewById(R.id.progreso_lvl15);
		barra_lvl16 = (ProgressBar) findViewById(R.id.progreso_lvl16);
		barra_lvl17 = (ProgressBar) findViewById(R.id.progreso_lvl17);
		im14 = (ImageView) findViewById(R.id.im14);
		im15 = (ImageView) findViewById(R.id.im15);
		im16 = (ImageView) findViewById(R.id.im16);
		im17 = (ImageView) findViewById(R.id.im17);
		l14 = (RelativeLayout) findViewById(R.id.nivel14_l);
		l15 = (RelativeLayout) findViewById(R.id.nivel15_l);
		l16 = (RelativeLayout) findViewById(R.id.nivel16_l);
		l17 = (RelativeLayout) findViewById(R.id.nivel17_l);
		lvl14 = (TextView) findViewById(R.id.nivel14);
		lvl15 = (TextView) findViewById(R.id.nivel15);
		lvl16 = (TextView) findViewById(R.id.nivel16);
		lvl17 = (TextView) findViewById(R.id.nivel17);
		elegir = (TextView) findViewById(R.id.level);
		coins = (TextView) findViewById(R.id.coins);
		coins_number = (TextView) findViewById(R.id.coin_number);
		tip = (TextView) findViewById(R.id.textViewTip);
		Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(),
				"pixel.ttf");
		lvl14.setTypeface(fuente_pixeleada);
		lvl15.setTypeface(fuente_pixeleada);
		lvl16.setTypeface(fuente_pixeleada);
		lvl17.setTypeface(fuente_pixeleada);
		tip.setTypeface(fuente_pixeleada);
		elegir.setTypeface(fuente_pixeleada);
		coins.setTypeface(fuente_pixeleada);
		coins_number.setTypeface(fuente_pixeleada);

		SharedPreferences prefe = getSharedPreferences("bonus",
				Context.MODE_PRIVATE);
		// Each bar runs from 0 to 12 and shows the int stored under the level number in "bonus";
		// for example, a stored 6 fills half the bar, and a missing key leaves it empty.
		barra_lvl14.setMax(12);
		int puntaje = prefe.getInt("14", 0);
		barra_lvl14.setProgress(puntaje);
		barra_lvl15.setMax(12);
		puntaje = prefe.getInt("15", 0);
		barra_lvl15.setProgress(puntaje);
		barra_lvl16.setMax(12);
		puntaje = prefe.getInt("16", 0);
		barra_lvl16.setProgress(puntaje);
		barra_lvl17.setMax(12);
		puntaje = prefe.getInt("17", 0);
		barra_lvl17.setProgress(puntaje);
		// The navigation sound is created once here, played by the back button and the dialog
		// handlers, and released in onDestroy.
		navigate = MediaPlayer.create(getBaseContext(), R.raw.navigation);
		SharedPreferences prefe2 = getSharedPreferences("datos",
				Context.MODE_PRIVATE);
		// The balance is read from "datos" under "coins" and shown as text; it shows 0 when
		// nothing has been stored yet.
		coins_number.setText(Integer.toString(prefe2.getInt("coins", 0)));
		// Flags are stored under the keys o, p, q and r for levels 14 to 17; a missing key counts
		// as locked here.
		unlocked_lvl14 = prefe.getBoolean("o", false);
		unlocked_lvl15 = prefe.getBoolean("p", false);
		unlocked_lvl16 = prefe.getBoolean("q", false);
		unlocked_lvl17 = prefe.getBoolean("r", false);
		// This must run after the flags are read, because lock_levels looks only at the fields.
		lock_levels();
	}

	@Override
	public void onBackPressed() {
		// super finishes this Activity; the menu is then started explicitly and the sound is
		// played.
		super.onBackPressed();
		Intent i = new Intent(bonus.this, menu.class);
		startActivity(i);
		navigate.start();
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the player created in onCreate, so navigate must not be started after this point.
		navigate.release();
		super.onDestroy();
	}

	/**
	 * Replaces the image only for levels whose flag is false; unlocked levels keep the image set
	 * by the layout.
	 */
	public void lock_levels() {
		if (unlocked_lvl14 == false) {
			im14.setImageResource(R.drawable.locked);
		}
		if (unlocked_lvl15 == false) {
			im15.setImageResource(R.drawable.locked);
		}
		if (unlocked_lvl16 == false) {
			im16.setImageResource(R.drawable.locked);
		}
		if (unlocked_lvl17 == false) {
			im17.setImageResource(R.drawable.locked);
		}

	}

	/**
	 * Handles a tap on level 14. Because the flag is read from preferences on each tap, a purchase
	 * made through the dialog takes effect on the next tap without the field being updated.
	 */
	public void nivel_14(View view) {
		SharedPreferences prefe = getSharedPreferences("bonus",
				Context.MODE_PRIVATE);
		unlocked_lvl14 = prefe.getBoolean("o", true);
		if (unlocked_lvl14 == false) {
			SharedPreferences coins = getSharedPreferences("datos",
					Context.MODE_PRIVATE);
			// Unlocking costs 500 coins. With exactly 500 the confirm dialog opens; with 499 or
			// fewer the get-coins dialog opens instead.
			if (coins.getInt("coins", 0) >= 500) {
				mensaje_reveal = new Dialog(this);
				mensaje_reveal.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_reveal
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_reveal
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_reveal
						.findViewById(R.id.close_message);
				// The balance is read again at click time, so the amount deducted reflects any
				// change made while the dialog was open. For example, 650 coins become 150, which
				// is saved and shown before flag o is stored and the picture replaces the lock.
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						SharedPreferences prefe2 = getSharedPreferences(
								"datos", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefe2.edit();
						int coins = prefe2.getInt("coins", 0);
						coins = coins - 500;
						editor.putInt("coins", coins);
						String coins_s= Integer.toString(coins);
						coins_number.setText(coins_s);
						// commit writes synchronously, so the coins are saved before the unlock
						// flag is written.
						editor.commit();
						SharedPreferences prefe = getSharedPreferences("bonus",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = prefe.edit();
						editor2.putBoolean("o", true);
						editor2.commit();
						im14.setImageResource(R.drawable.layle_low_b1);
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						navigate.start();

					}
				});

				texto.setText("Use 500 coins to unlock this level?");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_reveal.setTitle("Unlock Bonus Level");
				mensaje_reveal.show();
			} else {
				// The sound plays as the short-balance dialog opens.
				navigate.start();
				mensaje_getCoins = new Dialog(this);
				mensaje_getCoins.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_getCoins
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_getCoins
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_getCoins
						.findViewById(R.id.close_message);
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Accepting leaves this screen and opens Billing.
						Intent i = new Intent(bonus.this, Billing.class);
						finish();
						startActivity(i);
						navigate.start();
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_getCoins.dismiss();
					}
				});

				texto.setText("You dont have enough coins, would you like to get more coins Now?, you can also upgrade to unlock all levels!");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_getCoins.setTitle("Unlock Bonus Level");
				mensaje_getCoins.show();
			}

		} else {
			// The tapped view's tag must be a numeric string, since Integer.parseInt throws on
			// anything else; the parsed value is what onAdClosed uses.
			String stag = view.getTag().toString();
			levelSelected = Integer.parseInt(stag);
			navigate.start();
			// With an ad loaded, the level starts only when the ad is closed; otherwise level 14
			// starts at once with the same "nivel" extra.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				Intent i = new Intent(bonus.this, nivel.class);
				i.putExtra("nivel", "14");
				finish();
				startActivity(i);
			}
		}
	}

	/**
	 * Same flow as nivel_14, but for level 15 with flag p.
	 */
	public void nivel_15(View view) {
		SharedPreferences prefe = getSharedPreferences("bonus",
				Context.MODE_PRIVATE);
		unlocked_lvl15 = prefe.getBoolean("p", true);
		if (unlocked_lvl15 == false) {
			SharedPreferences coins = getSharedPreferences("datos",
					Context.MODE_PRIVATE);
			// The price is 500 coins here as well; the balance is compared inclusively.
			if (coins.getInt("coins", 0) >= 500) {
				mensaje_reveal = new Dialog(this);
				mensaje_reveal.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_reveal
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_reveal
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_reveal
						.findViewById(R.id.close_message);
				// On confirm, 500 is deducted from the current balance, flag p is saved, and the
				// level 15 picture replaces the lock.
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						SharedPreferences prefe2 = getSharedPreferences(
								"datos", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefe2.edit();
						int coins = prefe2.getInt("coins", 0);
						coins = coins - 500;
						editor.putInt("coins", coins);
						String coins_s= Integer.toString(coins);
						coins_number.setText(coins_s);
						editor.commit();
						SharedPreferences prefe = getSharedPreferences("bonus",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = prefe.edit();
						editor2.putBoolean("p", true);
						editor2.commit();
						im15.setImageResource(R.drawable.ellie_lvl_b2);
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						navigate.start();

					}
				});

				texto.setText("Use 500 coins to unlock this level?");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_reveal.setTitle("Unlock Bonus Level");
				mensaje_reveal.show();
			} else {
				navigate.start();
				mensaje_getCoins = new Dialog(this);
				mensaje_getCoins.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_getCoins
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_getCoins
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_getCoins
						.findViewById(R.id.close_message);
				// Opens Billing and closes this screen, as in the other levels' short-balance
				// dialogs.
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(bonus.this, Billing.class);
						finish();
						startActivity(i);
						navigate.start();
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_getCoins.dismiss();
					}
				});

				texto.setText("You dont have enough coins, would you like to get more coins Now?, you can also upgrade to unlock all levels!");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_getCoins.setTitle("Unlock Bonus Level");
				mensaje_getCoins.show();
			}
		} else {
			// The tag is parsed into levelSelected before the ad is shown, so onAdClosed can find
			// the level.
			String stag = view.getTag().toString();
			levelSelected = Integer.parseInt(stag);
			navigate.start();
			// With no loaded ad, level 15 starts directly.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				Intent i = new Intent(bonus.this, nivel.class);
				i.putExtra("nivel", "15");
				finish();
				startActivity(i);
			}
		}
	}

	/**
	 * Same flow for level 16, using flag q.
	 */
	public void nivel_16(View view) {
		SharedPreferences prefe = getSharedPreferences("bonus",
				Context.MODE_PRIVATE);
		unlocked_lvl16 = prefe.getBoolean("q", true);
		if (unlocked_lvl16 == false) {
			SharedPreferences coins = getSharedPreferences("datos",
					Context.MODE_PRIVATE);
			// The threshold is 500 coins, inclusive.
			if (coins.getInt("coins", 0) >= 500) {
				mensaje_reveal = new Dialog(this);
				mensaje_reveal.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_reveal
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_reveal
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_reveal
						.findViewById(R.id.close_message);
				// On confirm, 500 is deducted (for example, 500 becomes 0), flag q is saved, and
				// the level 16 picture replaces the lock.
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						SharedPreferences prefe2 = getSharedPreferences(
								"datos", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefe2.edit();
						int coins = prefe2.getInt("coins", 0);
						coins = coins - 500;
						editor.putInt("coins", coins);
						String coins_s= Integer.toString(coins);
						coins_number.setText(coins_s);
						editor.commit();
						SharedPreferences prefe = getSharedPreferences("bonus",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = prefe.edit();
						editor2.putBoolean("q", true);
						editor2.commit();
						im16.setImageResource(R.drawable.isaac_low_b3);
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						navigate.start();

					}
				});

				texto.setText("Use 500 coins to unlock this level?");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_reveal.setTitle("Unlock Bonus Level");
				mensaje_reveal.show();
			} else {
				navigate.start();
				mensaje_getCoins = new Dialog(this);
				mensaje_getCoins.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_getCoins
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_getCoins
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_getCoins
						.findViewById(R.id.close_message);
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(bonus.this, Billing.class);
						finish();
						startActivity(i);
						navigate.start();
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_getCoins.dismiss();

					}
				});

				texto.setText("You dont have enough coins, would you like to get more coins Now?, you can also upgrade to unlock all levels!");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_getCoins.setTitle("Unlock Bonus Level");
				mensaje_getCoins.show();
			}
		} else {
			// The numeric tag drives onAdClosed; with no loaded ad, level 16 starts directly.
			String stag = view.getTag().toString();
			levelSelected = Integer.parseInt(stag);
			navigate.start();
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				Intent i = new Intent(bonus.this, nivel.class);
				i.putExtra("nivel", "16");
				finish();
				startActivity(i);
			}
		}
	}

	/**
	 * Level 17 follows the same flow with flag r, but it costs 200 coins instead of 500.
	 */
	public void nivel_17(View view) {
		SharedPreferences prefe = getSharedPreferences("bonus",
				Context.MODE_PRIVATE);
		unlocked_lvl17 = prefe.getBoolean("r", true);
		if (unlocked_lvl17 == false) {
			SharedPreferences coins = getSharedPreferences("datos",
					Context.MODE_PRIVATE);
			// With 200 or more coins the confirm dialog opens; with 199 the get-coins dialog
			// opens.
			if (coins.getInt("coins", 0) >= 200) {
				mensaje_reveal = new Dialog(this);
				mensaje_reveal.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_reveal
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_reveal
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_reveal
						.findViewById(R.id.close_message);
				// On confirm, 200 is deducted from the balance read at click time (for example,
				// 350 becomes 150), then flag r is saved and the level 17 picture replaces the
				// lock.
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						SharedPreferences prefe2 = getSharedPreferences(
								"datos", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefe2.edit();
						int coins = prefe2.getInt("coins", 0);
						coins = coins - 200;
						editor.putInt("coins", coins);
						String coins_s= Integer.toString(coins);
						coins_number.setText(coins_s);
						editor.commit();
						SharedPreferences prefe = getSharedPreferences("bonus",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = prefe.edit();
						editor2.putBoolean("r", true);
						editor2.commit();
						im17.setImageResource(R.drawable.sol_badguy_low_b4);
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_reveal.dismiss();
						navigate.start();

					}
				});

				// The prompt text states the 200-coin price that matches the threshold above.
				texto.setText("Use 200 coins to unlock this level?");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_reveal.setTitle("Unlock Bonus Level");
				mensaje_reveal.show();
			} else {
				navigate.start();
				mensaje_getCoins = new Dialog(this);
				mensaje_getCoins.setContentView(R.layout.message);
				final TextView texto = (TextView) mensaje_getCoins
						.findViewById(R.id.message);
				ImageView ok = (ImageView) mensaje_getCoins
						.findViewById(R.id.ok_message);
				ImageView close = (ImageView) mensaje_getCoins
						.findViewById(R.id.close_message);
				ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent i = new Intent(bonus.this, Billing.class);
						finish();
						startActivity(i);
						navigate.start();
					}
				});
				close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mensaje_getCoins.dismiss();
					}
				});

				texto.setText("You dont have enough coins, would you like to get more coins Now?, you can also upgrade to unlock all levels!");
				Typeface fuente_pixeleada = Typeface.createFromAsset(
						getAssets(), "pixel.ttf");
				texto.setTypeface(fuente_pixeleada);
				mensaje_getCoins.setTitle("Unlock Bonus Level");
				mensaje_getCoins.show();
			}
		} else {
			// The tag is parsed as in the other handlers; with a loaded ad, the level starts when
			// the ad closes.
			String stag = view.getTag().toString();
			levelSelected = Integer.parseInt(stag);
			navigate.start();
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else {
				// With no loaded ad, level 17 starts directly.
				Intent i = new Intent(bonus.this, nivel.class);
				i.putExtra("nivel", "17");
				finish();
				startActivity(i);
			}
		}
	}
}
