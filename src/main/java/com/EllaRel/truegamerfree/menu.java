/*
 * Runs the main menu. It shows the coin total from the "datos" preferences and a banner ad, grants
 * a daily coin bonus, and routes button taps to the level selector, bonus, extras and
 * coin-purchase screens or to a store page. onCreate loads the stored coin count into coins_n
 * before calling dayli_coins, which adds 30 to that value and saves it when the stored day string
 * differs from today's. Each navigation handler finishes the menu, starts the next activity and
 * plays the shared navigation sound, which onDestroy releases.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class menu extends Activity
{
    private TextView welcome, coins, coins_number;
    String fecha_actual;
    String fecha_anterior;
    /**
     * In-memory copy of the stored coin total. It is loaded in onCreate and updated by
     * dayli_coins, which writes it back.
     */
    int coins_n;
    private MediaPlayer navigate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        // The banner view comes from the menu layout, whereas the level selector builds its own
        // banner in code.
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        navigate = MediaPlayer.create(getBaseContext(), R.raw.navigation);

        welcome = (TextView) findViewById(R.id.level);
        coins = (TextView) findViewById(R.id.coins);
        coins_number = (TextView) findViewById(R.id.coin_number);

        Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");

        welcome.setTypeface(fuente_pixeleada);
        coins.setTypeface(fuente_pixeleada);
        coins_number.setTypeface(fuente_pixeleada);

        SharedPreferences prefe= getSharedPreferences("datos", Context.MODE_PRIVATE);

        coins_number.setText(Integer.toString(prefe.getInt("coins", 0)));

        // Must be read before dayli_coins runs, since the bonus is added to this value.
        coins_n = prefe.getInt("coins", 0);

        dayli_coins();
    }


    public void level_select(View view)
    {

        Intent i = new Intent(this, elegir_nivel.class);
        // Finishing the menu keeps it off the back stack; the level selector's back handler starts
        // a fresh menu instead.
        finish();
        startActivity(i);
        navigate.start();
    }

    public void upgrade(View view)
    {

        // Opens a store listing through a market: URI. startActivity throws
        // ActivityNotFoundException if no app handles that scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.EllaRel.truegamer"));
        startActivity(intent);
    }

    public void bonus(View view)
    {
        Intent i = new Intent(this, bonus.class);
        finish();
        startActivity(i);
        navigate.start();
    }

    public void extras(View v) {
        Intent i = new Intent(this, extras.class);
        finish();
        startActivity(i);
        navigate.start();
    }

    public void getCoins(View v)
    {
        final Intent i = new Intent(this, Billing.class);
        finish();
        startActivity(i);
        navigate.start();

    }


    public void exit(View view)
    {
        AlertDialog.Builder dialogoSalir = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only Yes or
        // No closes it.
        dialogoSalir.setCancelable(false);
        dialogoSalir.setTitle("Exit");
        dialogoSalir.setMessage("Do you want to close True Gamer?");

        dialogoSalir.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogo1, int id)
            {
                navigate.start();
                finish();
            }
        });

        dialogoSalir.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogo1, int id)
            {
                navigate.start();
            }
        });
        dialogoSalir.show();
    }

    /**
     * Back simply closes the menu, with no sound and no confirmation dialog.
     */
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onDestroy()
    {
        navigate.release();
        super.onDestroy();
    }

    /**
     * Grants 30 coins at most once per day string. It stores today's day/month/year text under
     * "fecha" and awards coins only when that text differs from the saved value. A missing key
     * reads as the empty string, so the first launch always awards the bonus.
     */
    public void dayli_coins()
    {
            SharedPreferences preferencias = getSharedPreferences("datos", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferencias.edit();


            fecha_anterior = preferencias.getString("fecha", "");

            Calendar c = Calendar.getInstance();
            int yy = c.get(Calendar.YEAR);
            int mm = c.get(Calendar.MONTH);
            int dd = c.get(Calendar.DATE);

            // Day, month and year are joined with separators, so that 11/1 and 1/11 differ.
            // Calendar months start at 0, hence mm+1.
            fecha_actual = Integer.toString(dd) + "/" + Integer.toString(mm+1) + "/" + Integer.toString(yy);

            if(!fecha_actual.equals(fecha_anterior))
            {
                final Dialog dialog = new Dialog(this);
                // The date is saved before the coins are added, so reopening the app on the same
                // day does not award again.
                editor.putString("fecha", fecha_actual).apply();

                // Example: a stored total of 45 becomes 75, which is saved under "coins" and shown
                // at once.
                coins_n += 30;

                editor.putInt("coins", coins_n).apply();
                editor.commit();



                coins_number.setText(Integer.toString(coins_n));

                // The dialog reuses the clue layout, and its button image closes it.
                dialog.setContentView(R.layout.clue);

                TextView txt = (TextView) dialog.findViewById(R.id.clue);

                ImageView img = (ImageView) dialog.findViewById(R.id.clue_button);
                img.setOnClickListener( new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        navigate.start();
                        dialog.dismiss();
                    }
                });


                txt.setText("You've earned 30 free coins, come back everyday and earn more!");

                Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");

                txt.setTypeface(fuente_pixeleada);

                dialog.setTitle("Welcome!");
                dialog.show();
            }

    }
}
