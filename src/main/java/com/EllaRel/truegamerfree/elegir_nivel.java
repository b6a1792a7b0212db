/*
 * Shows the level-select screen: thirteen level rows, each with a progress bar read from the
 * "datos" preferences, plus the coin count and a banner ad. onCreate binds the views, fills the
 * bars and the coin text, then calls lock_levels. lock_levels sums the stored progress of all
 * levels, locks rows 4 to 12 whose thresholds that sum has not reached, and reveals row 13 once
 * the sum reaches 144. A tap on a row reaches goLevel, which records the level in levelSelected.
 * It then either shows a loaded interstitial, leaving navigation to the ad's onAdClosed callback,
 * or opens the level screen directly with the level number as the "nivel" extra.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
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

public class elegir_nivel extends Activity
{
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private static final String AD_UNIT_ID_INTERSTICIAL = "ca-app-pub-0000000000000000/2222222222";

    MediaPlayer navigate;
    /**
     * Running total of stored progress over levels 1 to 13. lock_levels adds to it and compares it
     * against the unlock thresholds; it starts at 0 for each new instance of this screen.
     */
    int suma_locked_levels = 0;
    private AdView adView;
    private InterstitialAd interstitial;
    /**
     * Set to true by the interstitial's onAdLoaded callback; goLevel asks the ad itself through
     * isLoaded().
     */
    Boolean loadedInterstitial = false;
    private TextView lvl1,lvl2,lvl3,lvl4,lvl5,lvl6,lvl7,lvl8,lvl9,lvl10, lvl11, lvl12, lvl13, elegir, coins, coins_number;
    private ProgressBar barra_lvl1, barra_lvl2, barra_lvl3, barra_lvl4, barra_lvl5, barra_lvl6, barra_lvl7, barra_lvl8, barra_lvl9, barra_lvl10, barra_lvl11, barra_lvl12, barra_lvl13;
    private ImageView im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13;
    private RelativeLayout l1, l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12,l13;
    /**
     * Level number taken from the tapped row's tag in goLevel. The interstitial's onAdClosed reads
     * it later to decide which level to open, so it must be set before show() is called.
     */
    private int levelSelected;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.niveles);

        // Interstitial ads
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID_INTERSTICIAL);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadedInterstitial = true;
            }

            // Runs when the user dismisses the interstitial shown by goLevel, and performs the
            // navigation that goLevel skipped. Values of levelSelected outside 1 to 13 match no
            // case, so the screen stays open.
            @Override
            public void onAdClosed() {
                Intent i = new Intent(elegir_nivel.this, nivel.class);

                switch (levelSelected) {
                    case 1:
                        i.putExtra("nivel", "1");
                        // Finishing first keeps this selector off the back stack behind the level
                        // screen; every case follows the same finish-then-start pattern.
                        finish();
                        startActivity(i);
                        break;
                    case 2:
                        i.putExtra("nivel", "2");
                        finish();
                        startActivity(i);
                        break;
                    case 3:
                        i.putExtra("nivel", "3");
                        finish();
                        startActivity(i);
                        break;
                    case 4:
                        i.putExtra("nivel", "4");
                        finish();
                        startActivity(i);
                        break;
                    case 5:
                        i.putExtra("nivel", "5");
                        finish();
                        startActivity(i);
                        break;
                    case 6:
                        i.putExtra("nivel", "6");
                        finish();
                        startActivity(i);
                        break;
                    case 7:
                        i.putExtra("nivel", "7");
                        finish();
                        startActivity(i);
                        break;
                    case 8:
                        i.putExtra("nivel", "8");
                        finish();
                        startActivity(i);
                        break;
                    case 9:
                        i.putExtra("nivel", "9");
                        finish();
                        startActivity(i);
                        break;
                    case 10:
                        i.putExtra("nivel", "10");
                        finish();
                        startActivity(i);
                        break;
                    case 11:
                        i.putExtra("nivel", "11");
                        finish();
                        startActivity(i);
                        break;
                    case 12:
                        i.putExtra("nivel", "12");
                        finish();
                        startActivity(i);
                        break;
                    case 13:
                        i.putExtra("nivel", "13");
                        finish();
                        startActivity(i);
                        break;
                }


            }
        });



        // The banner is built in code and appended to the LinearLayout with id lienzo, so that
        // view must exist in the niveles layout or addView fails on a null layout.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        LinearLayout layout = (LinearLayout) findViewById(R.id.lienzo);

        layout.addView(adView);


        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);


        barra_lvl1 = (ProgressBar) findViewById(R.id.progreso_lvl1);  //BARRAS DE PROGRESO
        barra_lvl2 = (ProgressBar) findViewById(R.id.progreso_lvl2);
        barra_lvl3 = (ProgressBar) findViewById(R.id.progreso_lvl3);
        barra_lvl4 = (ProgressBar) findViewById(R.id.progreso_lvl4);
        barra_lvl5 = (ProgressBar) findViewById(R.id.progreso_lvl5);
        barra_lvl6 = (ProgressBar) findViewById(R.id.progreso_lvl6);
        barra_lvl7 = (ProgressBar) findViewById(R.id.progreso_lvl7);
        barra_lvl8 = (ProgressBar) findViewById(R.id.progreso_lvl8);
        barra_lvl9 = (ProgressBar) findViewById(R.id.progreso_lvl9);
        barra_lvl10 = (ProgressBar) findViewById(R.id.progreso_lvl10);
        barra_lvl11 = (ProgressBar) findViewById(R.id.progreso_lvl11);
        barra_lvl12 = (ProgressBar) findViewById(R.id.progreso_lvl12);
        barra_lvl13 = (ProgressBar) findViewById(R.id.progreso_lvl13);


        im1= (ImageView) findViewById(R.id.im1);
        im2= (ImageView) findViewById(R.id.im2);
        im3= (ImageView) findViewById(R.id.im3);
        im4= (ImageView) findViewById(R.id.im4);
        im5= (ImageView) findViewById(R.id.im5);
        im6= (ImageView) findViewById(R.id.im6);
        im7= (ImageView) findViewById(R.id.im7);
        im8= (ImageView) findViewById(R.id.im8);
        im9= (ImageView) findViewById(R.id.im9);
        im10= (ImageView) findViewById(R.id.im10);
        im11= (ImageView) findViewById(R.id.im11);
        im12= (ImageView) findViewById(R.id.im12);
        im13= (ImageView) findViewById(R.id.im13);



        l1 = (RelativeLayout) findViewById(R.id.nivel1_l);
        l2 = (RelativeLayout) findViewById(R.id.nivel2_l);
        l3 = (RelativeLayout) findViewById(R.id.nivel3_l);
        l4 = (RelativeLayout) findViewById(R.id.nivel4_l);
        l5 = (RelativeLayout) findViewById(R.id.nivel5_l);
        l6 = (RelativeLayout) findViewById(R.id.nivel6_l);
        l7 = (RelativeLayout) findViewById(R.id.nivel7_l);
        l8 = (RelativeLayout) findViewById(R.id.nivel8_l);
        l9 = (RelativeLayout) findViewById(R.id.nivel9_l);
        l10 = (RelativeLayout) findViewById(R.id.nivel10_l);
        l11 = (RelativeLayout) findViewById(R.id.nivel11_l);
        l12 = (RelativeLayout) findViewById(R.id.nivel12_l);
        l13 = (RelativeLayout) findViewById(R.id.nivel13_l);



        lvl1 = (TextView) findViewById(R.id.nivel1);
        lvl2 = (TextView) findViewById(R.id.nivel2);
        lvl3 = (TextView) findViewById(R.id.nivel3);
        lvl4 = (TextView) findViewById(R.id.nivel4);
        lvl5 = (TextView) findViewById(R.id.nivel5);
        lvl6 = (TextView) findViewById(R.id.nivel6);
        lvl7 = (TextView) findViewById(R.id.nivel7);
        lvl8 = (TextView) findViewById(R.id.nivel8);
        lvl9 = (TextView) findViewById(R.id.nivel9);
        lvl10 = (TextView) findViewById(R.id.nivel10);
        lvl11 = (TextView) findViewById(R.id.nivel11);
        lvl12 = (TextView) findViewById(R.id.nivel12);
        lvl13 = (TextView) findViewById(R.id.nivel13);
        elegir = (TextView) findViewById(R.id.level);
        coins = (TextView) findViewById(R.id.coins);
        coins_number = (TextView) findViewById(R.id.coin_number);

        // The font is loaded from assets once and shared by all sixteen text views below.
        Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");

        lvl1.setTypeface(fuente_pixeleada);
        lvl2.setTypeface(fuente_pixeleada);
        lvl3.setTypeface(fuente_pixeleada);
        lvl4.setTypeface(fuente_pixeleada);
        lvl5.setTypeface(fuente_pixeleada);
        lvl6.setTypeface(fuente_pixeleada);
        lvl7.setTypeface(fuente_pixeleada);
        lvl8.setTypeface(fuente_pixeleada);
        lvl9.setTypeface(fuente_pixeleada);
        lvl10.setTypeface(fuente_pixeleada);
        lvl11.setTypeface(fuente_pixeleada);
        lvl12.setTypeface(fuente_pixeleada);
        lvl13.setTypeface(fuente_pixeleada);
        elegir.setTypeface(fuente_pixeleada);
        coins.setTypeface(fuente_pixeleada);
        coins_number.setTypeface(fuente_pixeleada);

        // The "datos" file holds per-level progress under the keys "1" to "13" and the coin total
        // under "coins"; the menu screen reads and writes the same file.
        SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);

        // Each bar spans 0 to 12. ProgressBar clamps a stored value above 12 to the maximum, and a
        // level with no saved entry shows 0.
        barra_lvl1.setMax(12);

        barra_lvl1.setProgress(prefe.getInt("1", 0));


        barra_lvl2.setMax(12);
        barra_lvl2.setProgress(prefe.getInt("2", 0));

        barra_lvl3.setMax(12);
        barra_lvl3.setProgress(prefe.getInt("3", 0));

        barra_lvl4.setMax(12);
        barra_lvl4.setProgress(prefe.getInt("4", 0));

        barra_lvl5.setMax(12);
        barra_lvl5.setProgress(prefe.getInt("5", 0));

        barra_lvl6.setMax(12);
        barra_lvl6.setProgress(prefe.getInt("6", 0));

        barra_lvl7.setMax(12);
        barra_lvl7.setProgress(prefe.getInt("7", 0));

        barra_lvl8.setMax(12);
        barra_lvl8.setProgress(prefe.getInt("8", 0));

        barra_lvl9.setMax(12);
        barra_lvl9.setProgress(prefe.getInt("9", 0));

        barra_lvl10.setMax(12);
        barra_lvl10.setProgress(prefe.getInt("10", 0));

        barra_lvl11.setMax(12);
        barra_lvl11.setProgress(prefe.getInt("11", 0));

        barra_lvl12.setMax(12);
        barra_lvl12.setProgress(prefe.getInt("12", 0));

        barra_lvl13.setMax(12);
        barra_lvl13.setProgress(prefe.getInt("13", 0));

        // Sound played on back and on level taps; onDestroy releases it.
        navigate = MediaPlayer.create(getBaseContext(), R.raw.navigation);

        coins_number.setText(Integer.toString(prefe.getInt("coins", 0)));

        // Must run after the image and row views are bound, since it changes them.
        lock_levels();
    }


    //----------------------METODO BACK BUTTON-------------------------------
    //METODO QUE SIRVE CUANDO SE CLICKEA EL BOTON BACK DE ANDROID
    //-----------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        // Back does more than close this screen: it opens the menu activity, plays the navigation
        // sound and finishes.
        super.onBackPressed();
        Intent i = new Intent(this, menu.class);
        startActivity(i);
        navigate.start();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the player's native resources, so navigate must not be started after
        // this point.
        navigate.release();
        super.onDestroy();
    }

    /**
     * Levels 1 to 3 are never locked here. Each later row stays locked while the total is below
     * its threshold: 27 for level 4, then steps of 8 up to 59 for level 8, then steps of 9 up to
     * 95 for level 12. Example: a total of 40 passes the 27 and 35 checks, so levels 4 and 5 are
     * open while 6 to 12 are locked.
     */
    public void lock_levels()
    {
        SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);

        // The total progress over all levels decides which levels stay locked
        for(int aux = 1; aux <= 13; aux++){
            String key = Integer.toString(aux);

            // Raw stored values are summed, so a level saved above 12 counts in full here even
            // though its bar shows at most 12; a missing key adds 0.
            suma_locked_levels += prefe.getInt(key,0);
        }



        // setClickable(false) makes the row ignore taps, so goLevel is not reached for it; the
        // lock image only changes what is shown.
        if(suma_locked_levels<27)
        {
            im4.setImageResource(R.drawable.locked);
            l4.setClickable(false);
        }
        if(suma_locked_levels<35)
        {
            im5.setImageResource(R.drawable.locked);
            l5.setClickable(false);
        }
        if(suma_locked_levels<43)
        {
            im6.setImageResource(R.drawable.locked);
            l6.setClickable(false);
        }
        if(suma_locked_levels<51)
        {
            im7.setImageResource(R.drawable.locked);
            l7.setClickable(false);
        }
        if(suma_locked_levels<59)
        {
            im8.setImageResource(R.drawable.locked);
            l8.setClickable(false);
        }
        if(suma_locked_levels<68)
        {
            im9.setImageResource(R.drawable.locked);
            l9.setClickable(false);
        }
        if(suma_locked_levels<77)
        {
            im10.setImageResource(R.drawable.locked);
            l10.setClickable(false);
        }
        if(suma_locked_levels<86)
        {
            im11.setImageResource(R.drawable.locked);
            l11.setClickable(false);
        }
        if(suma_locked_levels<95)
        {
            im12.setImageResource(R.drawable.locked);
            l12.setClickable(false);
        }
        // 144 equals twelve levels each at the bar maximum of 12. This method only ever makes row
        // 13 visible and never hides it, so below 144 the row keeps the visibility the layout
        // gives it.
        if(suma_locked_levels>=144)
        {
            l13.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Click handler for the level rows. The view's tag must hold the level number as text: a null
     * tag throws NullPointerException and a non-numeric one throws NumberFormatException.
     */
    public void goLevel(View view)
    {
        String tag = view.getTag().toString();

        int auxTag = Integer.parseInt(tag);

        levelSelected = auxTag;

        // The sound plays whether or not an ad is shown.
        navigate.start();

        // When an ad is ready, navigation is deferred to onAdClosed, which uses levelSelected;
        // returning here keeps the level from being opened twice.
        if (interstitial.isLoaded()) {
            interstitial.show();
            return;
        }
        Log.d("AD", "No interstitial loaded");

        // Direct path, matching onAdClosed: a tag outside 1 to 13 leaves this screen open with no
        // navigation.
        final Intent i = new Intent(this, nivel.class);

        switch(auxTag)
        {
            case 1: i.putExtra("nivel", "1");
                finish();
                startActivity(i);
                break;
            case 2: i.putExtra("nivel", "2");
                finish();
                startActivity(i);
                break;
            case 3: i.putExtra("nivel", "3");
                finish();
                startActivity(i);
                break;
            case 4: i.putExtra("nivel", "4");
                finish();
                startActivity(i);
                break;
            case 5: i.putExtra("nivel", "5");
                finish();
                startActivity(i);
                break;
            case 6: i.putExtra("nivel", "6");
                finish();
                startActivity(i);
                break;
            case 7: i.putExtra("nivel", "7");
                finish();
                startActivity(i);
                break;
            case 8: i.putExtra("nivel", "8");
                finish();
                startActivity(i);
                break;
            case 9: i.putExtra("nivel", "9");
                finish();
                startActivity(i);
                break;
            case 10: i.putExtra("nivel", "10");
                finish();
                startActivity(i);
                break;
            case 11: i.putExtra("nivel", "11");
                finish();
                startActivity(i);
                break;
            case 12: i.putExtra("nivel", "12");
                finish();
                startActivity(i);
                break;
            case 13: i.putExtra("nivel", "13");
                finish();
                startActivity(i);
                break;
        }


    }
}
