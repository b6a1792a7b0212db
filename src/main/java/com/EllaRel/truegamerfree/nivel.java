/*
 * Shows one level's screen of stage images. The level number arrives as the "nivel" string extra
 * and picks one of seventeen layouts, and every later view lookup depends on that choice. onCreate
 * adds a banner ad to the lienzo container, marks finished stages through completados, and shows
 * the coin count from the "datos" store. game takes a view and passes its tag and the level string
 * to game_screen. Back goes to bonus for levels 14 to 17 and to elegir_nivel otherwise. The
 * navigate sound is created in onCreate, played on both exits and released in onDestroy.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class nivel extends Activity {
    
    //Bannerview
    private AdView adView;
    
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
    //Sonido
    MediaPlayer navigate;
    
    // elementos visuales	
	private TextView monedas, numero_monedas, nivel, numero_nivel;
    private ImageView p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12;
    private ImageView k1, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11, k12;
    
    //nivel y tag
    String nivel_s, tag;
    int nivel_int;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getStringExtra returns null if the extra is missing, and Integer.parseInt then throws
		// NumberFormatException, so callers must pass the level as a decimal string such as "3".
		nivel_s = getIntent().getStringExtra("nivel");
		nivel_int = Integer.parseInt(nivel_s);
		
        // Created once here so both exit paths can play it; onDestroy releases it.
        navigate = MediaPlayer.create(getBaseContext(), R.raw.navigation);
		
		// Values 1 to 12 pick the numbered layouts, 13 the bonus layout and 14 to 17 the b1 to b4
		// layouts. Each chosen layout must hold lienzo, personaje1 to 12, palomita1 to 12 and the
		// four text ids, because every findViewById below relies on it.
		switch(nivel_int){
		
		case 1:
			setContentView(R.layout.nivel_1);
			break;
		case 2:
			setContentView(R.layout.nivel_2);
			break;
		case 3:
			setContentView(R.layout.nivel_3);
			break;
		case 4:
			setContentView(R.layout.nivel_4);
			break;
		case 5:
			setContentView(R.layout.nivel_5);
			break;
		case 6:
			setContentView(R.layout.nivel_6);
			break;
		case 7:
			setContentView(R.layout.nivel_7);
			break;
		case 8:
			setContentView(R.layout.nivel_8);
			break;
		case 9:
			setContentView(R.layout.nivel_9);
			break;
		case 10:
			setContentView(R.layout.nivel_10);
			break;
		case 11:
			setContentView(R.layout.nivel_11);
			break;
		case 12:
			setContentView(R.layout.nivel_12);
			break;
		case 13:
			setContentView(R.layout.nivel_bonus);
			break;	
		case 14:
			setContentView(R.layout.nivel_b1);
			break;	
		case 15:
			setContentView(R.layout.nivel_b2);
			break;	
		case 16:
			setContentView(R.layout.nivel_b3);
			break;	
		case 17:
			setContentView(R.layout.nivel_b4);
			break;	
		}
		
		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		// The banner is appended to lienzo, which must be a LinearLayout in every level layout or
		// this cast fails.
		LinearLayout layout = (LinearLayout)findViewById(R.id.lienzo); 
		layout.addView(adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
		    .build();

		// Start loading the ad.
		adView.loadAd(adRequest);
		
		p1 = (ImageView)findViewById(R.id.personaje1);
		p2 = (ImageView)findViewById(R.id.personaje2);
		p3 = (ImageView)findViewById(R.id.personaje3);
		p4 = (ImageView)findViewById(R.id.personaje4);
		p5 = (ImageView)findViewById(R.id.personaje5);
		p6 = (ImageView)findViewById(R.id.personaje6);
		p7 = (ImageView)findViewById(R.id.personaje7);
		p8 = (ImageView)findViewById(R.id.personaje8);
		p9 = (ImageView)findViewById(R.id.personaje9);
		p10 = (ImageView)findViewById(R.id.personaje10);
		p11 = (ImageView)findViewById(R.id.personaje11);
		p12 = (ImageView)findViewById(R.id.personaje12);
		
		
		// Array order pairs each stage image with the k image at the same index in the next array,
		// and completados depends on that pairing.
		ImageView[] stages = {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12};
		
        k1 = (ImageView)findViewById(R.id.palomita1);
		k2 = (ImageView)findViewById(R.id.palomita2);
		k3 = (ImageView)findViewById(R.id.palomita3);
		k4 = (ImageView)findViewById(R.id.palomita4);
		k5 = (ImageView)findViewById(R.id.palomita5);
		k6 = (ImageView)findViewById(R.id.palomita6);
		k7 = (ImageView)findViewById(R.id.palomita7);
		k8 = (ImageView)findViewById(R.id.palomita8);
		k9 = (ImageView)findViewById(R.id.palomita9);
		k10 = (ImageView)findViewById(R.id.palomita10);
		k11 = (ImageView)findViewById(R.id.palomita11);
		k12 = (ImageView)findViewById(R.id.palomita12);
		
		ImageView[] completados = {k1, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11, k12};
		 
		completados(stages, completados);
		
		monedas = (TextView)findViewById(R.id.coins);
	    numero_monedas = (TextView)findViewById(R.id.coin_number);
	    nivel = (TextView)findViewById(R.id.level);
	    numero_nivel = (TextView)findViewById(R.id.level_number);
	    
	    Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    monedas.setTypeface(fuente_pixeleada);
	    numero_monedas.setTypeface(fuente_pixeleada);
	    nivel.setTypeface(fuente_pixeleada);
	    numero_nivel.setTypeface(fuente_pixeleada);
	    
	    numero_nivel.setText(nivel_s);
	    
	    // This is the same "datos" store that completados reads, and the count shows 0 when
	    // "coins" was never written.
	    SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);
    	
    	
    	numero_monedas.setText(Integer.toString(prefe.getInt("coins", 0)));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i;
		
		navigate.start();
		
		// Levels 14 to 17 return to bonus and every other level to elegir_nivel, so 13 uses the
		// bonus layout but still returns to elegir_nivel.
		if(nivel_int == 14 || nivel_int == 15 || nivel_int == 16 || nivel_int == 17)
		 i = new Intent(this, bonus.class);
		else
         i = new Intent(this, elegir_nivel.class);
		
		finish();
        startActivity(i);
	}

	@Override
	protected void onDestroy() {
		navigate.release();
		super.onDestroy();
	}

	public void game(View view) {

		// The view's tag identifies the chosen stage, so a view without a tag throws
		// NullPointerException on toString.
		String personaje = view.getTag().toString();
		
		Intent i;
		navigate.start();
		
		i = new Intent(this, game_screen.class);
		i.putExtra("nombre_personaje", personaje);
        // The level goes on as the same string this screen received, not as the parsed int.
        i.putExtra("nivel", nivel_s);
        finish();
		startActivity(i);
		
	}
	
	/**
	 * For each index it reads the stage's tag and shows the k image at that index when the "datos"
	 * or the "bonus" store holds "si" under the tag, ignoring case. Missing keys read as "" and
	 * leave the image as the layout set it. For example, tag "mario" with "datos" value "SI" shows
	 * completados[0] even if "bonus" has nothing. completados needs at least stages.length
	 * entries, and the tag field keeps the last tag read.
	 */
	public void completados(ImageView[] stages, ImageView[] completados) {
		int contador = stages.length;
	    
		SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);
		for(int i = 0; i < contador; i++){
    		tag = stages[i].getTag().toString();
    		
    		if(prefe.getString(tag, "").equalsIgnoreCase("si"))
    			completados[i].setVisibility(View.VISIBLE);
        }
    	// This second pass only turns images on, so a "si" in either store wins.
    	SharedPreferences prefe2 = getSharedPreferences("bonus", Context.MODE_PRIVATE);
    	
    	for(int i = 0; i < contador; i++){
    		tag = stages[i].getTag().toString();
    		
    		if(prefe2.getString(tag, "").equalsIgnoreCase("si"))
    			completados[i].setVisibility(View.VISIBLE);
        }
	}
}
