/*
 * Runs one round of a letter puzzle. The activity takes a level number and a name from its Intent,
 * shows a picture and a clue chosen by both, builds one empty slot per letter, and builds 14
 * letter buttons that hold the name's letters mixed with random ones. Letter presses fill the
 * first free slot (poner_letra) and eliminar_letra takes back the latest placed letter; paid
 * helpers reveal a letter for 30 coins or show a clue for 50, once a confirm dialog sets operacion
 * to "si". When every slot is filled, checar_ganador compares the slots with the name. On the
 * first correct solve it adds 10 coins, marks the name solved and raises the level's counter in
 * SharedPreferences ("datos" for levels 1–13, "bonus" for 14–17). win_message then totals those
 * counters to set unlock flags and choose a message, and win_process goes back to the nivel
 * activity, sometimes through an interstitial gated by a count of screen openings.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * All round state sits in instance fields shared by the handlers. juego and revelado hold one
 * entry per slot, nombre_juego's length counts the filled slots, and operacion and show_clue
 * decide whether the paid helpers charge or act. The coin total lives in the "datos" preferences
 * and is reread before each change, so the coins field is only a working copy.
 */
public class game_screen extends Activity
{
	/**
	 * Holds whichever clue or win dialog was built last. close_clue, win_process and the
	 * interstitial's onAdClosed all dismiss this field, so on the win path it must hold the dialog
	 * built by win_message.
	 */
	Dialog dialog;
	/**
	 * Header labels and values. Each gets the pixel font in onCreate, and numero_monedas is
	 * rewritten every time the coin total changes.
	 */
	private TextView monedas,numero_monedas,nivel,numero_nivel;
	/**
	 * Text view of the current clue or win dialog. set_txt writes into it, so pista assigns it
	 * from the new dialog before it calls set_txt.
	 */
	TextView txt;
	
	/**
	 * Confirm dialogs for the paid helpers. mensaje_getCoins is reused by both message_reveal and
	 * message_clue for the not-enough-coins prompt.
	 */
	Dialog mensaje_reveal, mensaje_clue, mensaje_getCoins, mensaje_rate, mensaje_rated;
	/**
	 * operacion is a one-shot gate. The OK buttons of the confirm dialogs set it to "si", and
	 * revelar_letra and pista act and charge only while it is "si", then set it back to "no".
	 */
	String operacion = "", rated = "";
	//lienzo de cada personaje
	ImageView imagenPersonaje;
	/**
	 * Rows for the answer slots: agregar_campos_vacios puts the first word's slots in linea1 and
	 * the second word's in linea2.
	 */
	private LinearLayout linea1, linea2;
	
	//Arreglo para saber el id de las imagenes para revelar la letra
	ImageView[] arreglo_espacios;
	//Saber el id de cada letra que se pone para revelar por pista o ayuda
	int[] id_letras_pulsadas;
	//El tamaño del arreglo que tendra las letras mezcladas
	int medida_arreglo, longitud_actual, nivel_juego;
	//nombre del personaje del nivel
	String nombre_personaje ="", nombre_sin_espacios = "", nivel_s;
	//Para saber si se completo el juego
	String nombre_juego = "";
	//La variable para saber si el nivel ya esta completo
	boolean completo = false, show_clue = false, notificar = false;
	//Suma de niveles bloqueados
	int suma_locked_levels = 0;
	//Opciones de respuesta
	ImageView[] opciones;
	//ImageViews de las Letras
	ImageView[] letras_opcion;
	////Monedas
	int coins = 0;
	///Sonido
	SoundPool coin_win, key_delete, put_key, wrong_input, reveal_letter, navigate;
	/**
	 * Sound ids returned by SoundPool.load, each paired with the pool of the same name. play takes
	 * one of these ids, not a raw resource id.
	 */
	int coin_win_res, key_delete_res, put_key_res, wrong_input_res, reveal_letter_res, navigate_res;
	
	//Abecedario con respecto a los id del R.java
	char[] abecedario = 
	{
			'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'
	};
	//El nombre desordenado con letras extra del abecedario para confundir
	char[] letrasPersonaje = new char[14];
	//nombre desordenado para el juego
	char[] juego;
	//Para saber cuales estan revelados
	String[] revelado, nombre_separado;
	//Anuncios de AdMobs
	private InterstitialAd interstitial;
	/**
	 * Ad unit ids for the interstitial (first) and the banner (second). Both are only passed to
	 * setAdUnitId in onCreate.
	 */
	private static final String AD_UNIT_ID_INTERSTICIAL = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	/**
	 * Banner built in code and appended to the lienzo layout, so it sits after that layout's own
	 * children.
	 */
	private AdView adView;
	/**
	 * Number of counted screen openings that win_process needs before it shows the interstitial.
	 * With 3, an ad can appear on a win only after at least three openings since the last reset.
	 */
	private static final int ADS_TRIGGER = 3;
		
	/**
	 * Setup order matters. set_layout calls setContentView, so it must come before every
	 * findViewById, both here and in agregar_letras. linea1 and linea2 must be found before
	 * agregar_campos_vacios runs at the end, and set_sounds must run before any handler plays a
	 * sound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//Sumar los anuncios
		sumAdsCounter();
		
		//Recibir el nombre del personaje e iniciar la variable de letras ocultas
		Intent i = getIntent();
		// The level arrives as a String extra. parseInt throws NumberFormatException if the extra
		// is missing or not a number. nivel_s is kept as text because it serves as a preference
		// key and as the extra for the return Intent.
		nivel_s = i.getStringExtra("nivel");
		nivel_juego = Integer.parseInt(nivel_s);
		// The name keeps its spaces for the preference keys and for the picture and clue lookups,
		// while nombre_sin_espacios is the answer to match. For example, "ab cde" gives "abcde"
		// and 5 slots. A missing extra makes replaceAll throw.
		nombre_personaje = i.getStringExtra("nombre_personaje");
		nombre_sin_espacios = nombre_personaje.replaceAll("\\s+", "");
		
		// Every per-slot array is sized by the letter count, so index k in juego, revelado,
		// arreglo_espacios and id_letras_pulsadas always refers to letter k of
		// nombre_sin_espacios.
		medida_arreglo = nombre_sin_espacios.length();
		// id_letras_pulsadas[k] will hold the id of the option view whose letter sits in slot k,
		// so eliminar_letra can show that view again.
		id_letras_pulsadas = new int[medida_arreglo];
		
		arreglo_espacios = new ImageView[medida_arreglo];
		juego = new char[medida_arreglo];
		// revelado[k] is "si" only for a slot filled by revelar_letra. eliminar_letra skips those
		// slots, so a paid letter cannot be taken back.
		revelado = new String[medida_arreglo];
		
		// A ' ' in juego together with "no" in revelado marks a slot as empty. poner_letra,
		// revelar_letra and eliminar_letra all test juego[k] == ' ' to find free slots.
		for(int a=0; a<medida_arreglo; a++)
		{
			revelado[a]= "no";
			juego[a] = ' ';
		}
		
		//Cargar imagen de personaje segun el nivel
		set_layout();
		
		//Agregando las letras al arreglo 
		agregar_letras();
			
		 //Preparar anuncio Interstitial
		this.interstitial = new InterstitialAd(this);
        // The interstitial starts loading as soon as the screen opens, so it has the whole round
        // to become ready before win_process checks isLoaded. If it is not loaded by then, the win
        // path navigates without it.
        interstitial.setAdUnitId(AD_UNIT_ID_INTERSTICIAL);   
        AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		 
		// Listener
		  interstitial.setAdListener(new AdListener() {
			  public void onAdLoaded() {}          
			    // After an ad, navigation waits until the player closes the ad. This handler does
			    // what win_process's no-ad branch does: sound, dismiss the win dialog, return to
			    // the nivel activity with the level.
			    @Override
			    public void onAdClosed() {
			    	navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
			    	// Only win_process shows the interstitial, and it is reached from the win
			    	// dialog's button, so dialog holds the win dialog here.
			    	dialog.dismiss();
				    Intent i = new Intent(game_screen.this,
							nivel.class);
		    	    i.putExtra("nivel", nivel_s);
				    finish();
				    startActivity(i);
			    }
		 });
		 
		 // The banner is built in code and appended to the lienzo layout. That layout exists only
		 // after set_layout's setContentView, which is why this comes after it.
		 adView = new AdView(this);
		 adView.setAdSize(AdSize.BANNER);
		 adView.setAdUnitId(AD_UNIT_ID);

		 LinearLayout layout = (LinearLayout)findViewById(R.id.lienzo);
		 layout.addView(adView);
		 
		 // The banner gets its own request object, separate from the interstitial's.
		 AdRequest adrequest = new AdRequest.Builder().build();
		 adView.loadAd(adrequest);
		 
		 //Agregar vistas de la palabra a completar
			linea1 = (LinearLayout)findViewById(R.id.linea1);
			linea2 = (LinearLayout)findViewById(R.id.linea2);
		
		//Ubicar e iniciar vistas de imagen y monedas
		monedas = (TextView)findViewById(R.id.coins);
		numero_monedas = (TextView)findViewById(R.id.coin_number);
		nivel = (TextView)findViewById(R.id.level);
		numero_nivel = (TextView)findViewById(R.id.level_number);
		//Cambiar fuente
		Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
		monedas.setTypeface(fuente_pixeleada);
		numero_monedas.setTypeface(fuente_pixeleada);
		nivel.setTypeface(fuente_pixeleada);
		numero_nivel.setTypeface(fuente_pixeleada);
		//Cargar preferencias de las monedas
		SharedPreferences preferencias = getSharedPreferences("datos",Context.MODE_PRIVATE);
		// The coin count shown comes straight from the "datos" preferences, with 0 when unset. The
		// coins field stays 0 until a helper or a win reads the preferences again.
		numero_monedas.setText(Integer.toString(preferencias.getInt("coins", 0)));
		// The level number is shown exactly as it arrived in the Intent, not as the parsed int.
		numero_nivel.setText(nivel_s);

		//Cargar Sonidos
		 set_sounds();
		 
		 //Separar las palabras del nombre del personaje
		 nombre_separado = separar_palabras(nombre_personaje);
		
		 //Agregar los campos vacios
		 agregar_campos_vacios();
	}
	
	/**
	 * super.onBackPressed finishes this activity by default. The nivel activity is then started
	 * with the level, so the player lands back on that level's screen, with the navigate sound as
	 * feedback.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent i = new Intent(game_screen.this,
				nivel.class);
	    i.putExtra("nivel", nivel_s);
		navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
	    finish();
	    startActivity(i);
	}
	
	/**
	 * Creates one empty slot image per letter and numbers the slots 0 upward straight through both
	 * words. Slot k therefore matches letter k of nombre_sin_espacios, because the words and the
	 * answer come from the same \s+ whitespace. For example, "ab cde" gives slots 0–1 in linea1
	 * with tags "00" and "01", and slots 2–4 in linea2 with tags "10", "11" and "12". Only words 0
	 * and 1 are attached to a row; any later word still fills arreglo_espacios but is not added to
	 * a layout.
	 */
	public void agregar_campos_vacios()
	{int nombres = nombre_separado.length;
	int ids = 0;
		//For para los nombres
		for(int b=0; b<nombres; b++)
		{
			//Obtener longitud del nombre separado actual
			int largo_nombre = nombre_separado[b].length();
			//Agregar cada vista en la linea correspondiente
			for(int a=0; a<largo_nombre; a++)
			{ImageView imageView = new ImageView(this);
				imageView.setImageResource(R.drawable.vacio_base);
				// These first layout params are replaced two lines down. The view keeps the
				// wrap-content params with 2-pixel margins on every side.
				imageView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.setMargins(2, 2, 2, 2); 
		        imageView.setLayoutParams(params);
				// The view id is set to the running slot index. Later steps reach a slot through
				// arreglo_espacios[k], not by that id.
				imageView.setId(ids);
				arreglo_espacios[ids] = imageView;
				ids++;
				// The tag is the word index followed by the letter index, written as text. For
				// example, "12" is the third letter of the second word.
				if(b==0)
				{
					//Agregar a primer layout
					imageView.setTag(""+b+a);
					linea1.addView(imageView);
				}
				else if(b==1)
				{
					imageView.setTag(""+b+a);
					linea2.addView(imageView);
				}
			}
		}
	}
	
	/**
	 * Takes back the latest player-placed letter, skipping revealed and empty slots. It starts at
	 * index count-1, where count is nombre_juego's length (filled slots, placed or revealed), and
	 * walks left past revealed or empty slots, stopping at 0. Example with a 5-letter name: a
	 * reveal fills slot 2 and the player fills slots 0 and 1, so count is 3; the walk starts at 2,
	 * skips the revealed slot and clears slot 1. With nothing filled, the method does nothing.
	 */
	public void eliminar_letra(View view)
	{
		if (nombre_juego.length()!=0)
		{//Obtener posicion del ultimo elemento
		longitud_actual = nombre_juego.length()-1;
		
			//Buscar leta a quitar
			while ((revelado[longitud_actual].equalsIgnoreCase("si") && longitud_actual!=0) || 
					(juego[longitud_actual]==' ' && longitud_actual!=0))
			{if(longitud_actual!=0)
				longitud_actual--;
			}
			// longitud_actual cannot go below 0 because the walk stops at 0. If the slot where it
			// stopped is revealed or empty, the wrong_input sound plays instead of a deletion.
			if (longitud_actual >= 0 && revelado[longitud_actual].equalsIgnoreCase("no") && juego[longitud_actual]!=' ')
			{
				//Cambiar vista en el layout opciones
				ImageView imagen = (ImageView) findViewById(id_letras_pulsadas[longitud_actual]);
				// The id recorded by poner_letra for this slot finds the option view that was
				// hidden when the letter was placed. Showing it again returns the letter to the
				// choices.
				imagen.setVisibility(View.VISIBLE);
				//Cambiar vista en espacio de juego
		        arreglo_espacios[longitud_actual].setImageResource(R.drawable.vacio_base);
				//Quitar string del nombre del juego
		        juego[longitud_actual] = ' ';
		        // Resetting both juego and revelado returns the slot to the empty state that
		        // poner_letra and revelar_letra look for.
		        revelado[longitud_actual] = "no";
				// Only the count matters here, so one character is cut from the end whatever
				// letter it was. The content of nombre_juego is not read again until
				// checar_ganador rebuilds it from juego.
				nombre_juego = nombre_juego.substring(0, nombre_juego.length()-1);
				key_delete.play(key_delete_res,1.0f,1.0f,0,0,1.0f);
			}
			else
			{
				//sonido para que no se pueda borrar la última letra
				wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
			}
		}
	}
	
	/**
	 * Splits on runs of whitespace, so "ab  cde" gives ["ab", "cde"]. The word lengths then add up
	 * to medida_arreglo, which agregar_campos_vacios relies on when it numbers the slots.
	 */
	public String[] separar_palabras(String nombre_del_personaje)
	{String[] lineas = nombre_del_personaje.split("\\s+");
	return lineas;}
	
	/**
	 * Handles a press on one of the 14 letter options. It scans juego from index 0 for the first '
	 * ' slot, hides the pressed view, draws its letter in that slot and records the view id for
	 * eliminar_letra. The letter comes from the view's tag, set by imprimir. For example, with
	 * slots 0 and 2 filled in a 4-letter name, a press fills slot 1.
	 */
	public void poner_letra(View view)
	{
		//Modificar phrase y poner letras
		boolean vacio = false;
		int a = 0;
		// When the filled count is below the letter count, at least one slot in juego holds ' ',
		// so the scan below ends inside the array. When every slot is filled, the press is
		// ignored.
		if (nombre_juego.length() != nombre_sin_espacios.length())
		{
			while(!vacio)
			{
				if (juego[a] == ' ')
				{
					longitud_actual = a;
					vacio = true;
				}
				else
				{
					a++;
				}
			}
			//Obteniendo el valor contenido en "tag" para recuperar el id de drawable
			String tag = view.getTag().toString();
			//Recuperar id de la imagen que se pulso para cambiar su visibilidad
			int id = view.getId();
			//Obteniendo id de la imagen en vista superior
			id_letras_pulsadas[longitud_actual] = id;
				//Obteniendo la direccion de la imagen correspondiente a la letra
				// Looks the drawable up by name in the package named here. The letter image is
				// found only while this string matches the app's package and the drawable names
				// match the letters.
				int resID = getResources().getIdentifier(tag, "drawable", "com.EllaRel.truegamerfree");
				//Ocultar imagen que se utilizo
				view.setVisibility(View.INVISIBLE);
				//sonido para poner letra
				put_key.play(put_key_res,1.0f,1.0f,0,0,1.0f);
				//Poner la imagen en espacio correspondiente en el layout de abajo
				switch(id)
				{case R.id.letra1: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra2: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra3: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra4: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra5: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra6: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra7: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra8: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra9: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra10: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra11: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra12: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra13: arreglo_espacios[longitud_actual].setImageResource(resID);
				break;
				case R.id.letra14: arreglo_espacios[longitud_actual].setImageResource(resID);
				}

				//Agregando la variable tag al juego
				char x = tag.charAt(0);
				// juego stores the letter at its slot position, while nombre_juego only grows by
				// one character as a count. checar_ganador checks the order through juego alone.
				juego[longitud_actual] = x;
				// A placed letter is marked "no" so eliminar_letra can remove it, unlike a
				// revealed one.
				revelado[longitud_actual] = "no";
				nombre_juego = nombre_juego + tag;
				// The win check runs after every placed letter, but it does nothing until every
				// slot is filled.
				checar_ganador();
		}
	}
	
	/**
	 * Acts only when the filled count equals the letter count. It then rebuilds nombre_juego from
	 * juego, so the comparison follows slot order rather than the order the letters were pressed,
	 * and compares it case-insensitively with nombre_sin_espacios. A match pays only if the name's
	 * stored flag is "no": it adds 10 coins, stores "si" and raises the level's counter before
	 * win_message reads the counters. A wrong full answer plays wrong_input and leaves the letters
	 * for eliminar_letra.
	 */
	public void checar_ganador()
	{
		// Levels 14–17 keep their solved flags and level counter in the "bonus" preferences, and
		// every other level uses "datos". Coins are stored in "datos" in both branches.
		if (nivel_juego!=14 && nivel_juego!=15 && nivel_juego!=16 && nivel_juego!=17)
		{
			SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
			// The level counter is read before the win so the increment below starts from the
			// stored value. For example, 4 solved names in this level become 5.
			int valor_nivel = prefe.getInt(nivel_s, 0);
			
			if (nombre_juego.length() == nombre_sin_espacios.length())
			{
				nombre_juego = new String(juego);
				// A name with no stored entry reads as "", which is not "no", so it earns nothing.
				// A name already stored as "si" also earns nothing when it is replayed.
				if(nombre_juego.equalsIgnoreCase(nombre_sin_espacios))
				{if(prefe.getString(nombre_personaje, "").equalsIgnoreCase("no"))
				{	
					//Almacenando en SharedPreferences
					SharedPreferences.Editor editor = prefe.edit();
					//Sonido cuando gana
					coin_win.play(coin_win_res,1.0f,1.0f,0,0,1.0f);
					//Sumar monedas
					///Obtener valor mediante Shared Preferences
					coins = prefe.getInt("coins", 0);
					///sumar valor a 10
					coins = coins + 10;
					// The total is reread from preferences rather than taken from the field, then
					// raised by 10; for example, 45 becomes 55.
					String coins_s = Integer.toString(coins);
					numero_monedas.setText(coins_s);
					//Dejar nivel pasado
					editor.putString(nombre_personaje, "si").apply();
					//Modificar valor de apertura de nivel
					valor_nivel++;
					// The flag and the counter are written with apply, which updates the shared
					// in-memory preferences at once. That is why win_message, which reads the same
					// "datos" file, already sees the raised counter even though commit comes after
					// it.
					editor.putInt(nivel_s, valor_nivel).apply();
					//Actualizar Valor del dinero
					editor.putInt("coins", coins);
					// The unlock and final messages depend on the counters written above, so
					// win_message has to come after those writes.
					win_message();
					editor.commit();
				}
				}
				else
				{
					// A full but wrong answer costs nothing; the letters stay in place so the
					// player can delete and retry.
					wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
				}
			}
		}
		else
		{
			SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
			// Bonus branch: the steps are the same, but the solved flag and the counter go to
			// "bonus" through editor2, while the coin total still goes to "datos" through editor.
			SharedPreferences prefe2 = getSharedPreferences ("bonus", Context.MODE_PRIVATE);
			int valor_nivel = prefe2.getInt(nivel_s, 0);
			
			if (nombre_juego.length() == nombre_sin_espacios.length())
			{
				// As in the first branch, the comparison uses slot order from juego, not the press
				// order.
				nombre_juego = new String(juego);
				if(nombre_juego.equalsIgnoreCase(nombre_sin_espacios))
				{if(prefe2.getString(nombre_personaje, "").equalsIgnoreCase("no"))
				{	
					//Almacenando en SharedPreferences
					SharedPreferences.Editor editor = prefe.edit();
					//Sonido cuando gana
					coin_win.play(coin_win_res,1.0f,1.0f,0,0,1.0f);
					//Sumar monedas
					///Obtener valor mediante Shared Preferences
					coins = prefe.getInt("coins", 0);
					///sumar valor a 10
					coins = coins + 10;
					String coins_s = Integer.toString(coins);
					numero_monedas.setText(coins_s);
					//Dejar nivel pasado
					SharedPreferences.Editor editor2 = prefe2.edit();
					editor2.putString(nombre_personaje, "si").apply();
					//Modificar valor de apertura de nivel
					valor_nivel++;
					// The bonus level counter is one of the keys "14" to "17" that win_message
					// adds up from "bonus".
					editor2.putInt(nivel_s, valor_nivel).apply();
					//Actualizar Valor del dinero
					editor.putInt("coins", coins);
					win_message();
					editor.commit();
					// Both editors are committed; editor2's apply calls have already put its
					// values into memory before win_message runs.
					editor2.commit();
				}
				}
				else
				{
					wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
				}
			}
		}
	}
	
	/**
	 * Fills one random empty slot with its correct letter, for 30 coins. It draws random indexes
	 * until one with juego ' ' comes up. It then scans the 14 option views for the first whose tag
	 * matches the needed letter, hides it and draws that letter in the slot. The slot is marked
	 * revelado "si" so eliminar_letra will not take it back. Charging and filling happen only
	 * while operacion is "si", and operacion returns to "no" after one reveal.
	 */
	public void revelar_letra()
	{
		boolean vacio = false;
		int pos = nombre_juego.length();
		if (nombre_juego.length() != nombre_sin_espacios.length())
		{
			// The entry test ensures a slot holding ' ' exists, so the random draws end. Each draw
			// takes any index from 0 to medida_arreglo-1, filled or not.
			while(!vacio)
			{int aux = aleatorio();
				if (juego[aux] == ' ')
				{
					pos = aux;
					vacio = true;
				}
			}
		
		//Agregando letra faltante aleatoriamente
		char[] letras = nombre_sin_espacios.toCharArray();
		// The needed letter is read from the answer at the chosen position; for example, slot 2 of
		// "abcde" needs "c".
		String letra_a_revelar = Character.toString(letras[pos]);
		boolean encontrada = false;
		int aux = 0;
		
		//Obtener las imagenes correspondientes a cada imagen de letra y la imagen de acuerdo al id
		opciones = new ImageView[14];
		// opciones is rebuilt on every call from the same 14 option views that imprimir tagged.
		opciones[0]= (ImageView)findViewById(R.id.letra1);
		opciones[1]= (ImageView)findViewById(R.id.letra2);
		opciones[2]= (ImageView)findViewById(R.id.letra3);
		opciones[3]= (ImageView)findViewById(R.id.letra4);
		opciones[4]= (ImageView)findViewById(R.id.letra5);
		opciones[5]= (ImageView)findViewById(R.id.letra6);
		opciones[6]= (ImageView)findViewById(R.id.letra7);
		opciones[7]= (ImageView)findViewById(R.id.letra8);
		opciones[8]= (ImageView)findViewById(R.id.letra9);
		opciones[9]= (ImageView)findViewById(R.id.letra10);
		opciones[10]= (ImageView)findViewById(R.id.letra11);
		opciones[11]= (ImageView)findViewById(R.id.letra12);
		opciones[12]= (ImageView)findViewById(R.id.letra13);
		opciones[13]= (ImageView)findViewById(R.id.letra14);
		
		
		//Cargar preferencias de las monedas
		SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
		//Cargar dato de dinero
		//Obtener Monedas
		coins = prefe.getInt("coins", 0);
		//Buscar la letra que se va a sustituir
		if (operacion.equalsIgnoreCase("si"))
		{
			// agregar_letras copied every answer letter into the options. For a lowercase a–z
			// name, some view's tag therefore equals the needed letter, and the scan stops at the
			// first such view.
			while(!encontrada)
			{
				//Obteniendo el valor contenido en "tag" para recuperar el id de drawable
				String tag_letra = opciones[aux].getTag().toString();
					//Obteniendo la direccion de la imagen correspondiente a la letra
					int resID = getResources().getIdentifier(tag_letra, "drawable", "com.EllaRel.truegamerfree");
					if (tag_letra.equalsIgnoreCase(letra_a_revelar))
					{
						if (nombre_juego.length() != nombre_sin_espacios.length())
						{
							opciones[aux].setVisibility(View.INVISIBLE);
							
							// resID comes from the tag, as in poner_letra, so the slot shows the
							// same image as the option would.
							arreglo_espacios[pos].setImageResource(resID);
							// "si" here is what makes eliminar_letra walk past this slot.
							revelado[pos] = "si";
							reveal_letter.play(reveal_letter_res,1.0f,1.0f,0,0,1.0f);
	
							char letra = tag_letra.charAt(0);
							juego[pos] = letra;
							// nombre_juego gains one character so the filled count stays equal to
							// the number of non-blank slots in juego.
							nombre_juego = nombre_juego + tag_letra;
							//Descontar Monedas
							coins = coins - 30;
							String coins_s = Integer.toString(coins);
							numero_monedas.setText(coins_s);
							// Clearing the gate here means a second reveal needs another
							// confirmation and another 30 coins.
							operacion = "no";
							//Actualizar Valor del dinero
							SharedPreferences.Editor editor = prefe.edit();
							// The new total is saved right away so the header and later reads
							// agree.
							editor.putInt("coins", coins).apply();
							encontrada = true;
							editor.commit();
							// The reveal may have filled the last slot, so the win check runs here
							// as it does after a placed letter.
							checar_ganador();
						}
					}
				aux++;
			}
		}
	}
	}
	
	/**
	 * Returns a slot index from 0 to medida_arreglo-1, using a new Random on each call. nextInt
	 * throws IllegalArgumentException if the name has no letters.
	 */
	public int aleatorio()
	{
	    Random rand = new Random();
	    int randomNum = rand.nextInt(medida_arreglo);
	    return randomNum;
	}
	
	/**
	 * Shows the clue dialog in two cases. On a paid request (operacion "si" and clue not yet
	 * shown) it charges 50 coins, saves the total and sets show_clue, so the clue can be reopened
	 * for free for the rest of this activity's life. Later calls with show_clue set reopen the
	 * same text without charge unless the name is stored as solved. In every other case nothing
	 * happens.
	 */
	public void pista()
	{
		//Cargar preferencias de las monedas
        SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
        SharedPreferences prefe2 = getSharedPreferences ("bonus", Context.MODE_PRIVATE);

		// This local String hides the boolean field of the same name. It holds the name's stored
		// solved flag, read from the preferences file that matches the level.
		String completo;
		if(nivel_juego>=14 && nivel_juego<=17)
		{
			completo = prefe2.getString(nombre_personaje, "");
		}
		else
		{
			completo = prefe.getString(nombre_personaje, "");
		}
			
		//Cargar dato de dinero
		///Obtener Monedas
		coins = prefe.getInt("coins", 0);
		//Mostrar pista
		if(!show_clue && operacion.equalsIgnoreCase("si"))
		{
			// show_clue is set as soon as the clue is bought, so message_clue sends later presses
			// straight to the free branch below.
			show_clue = true;
			//Generar Mensaje
			dialog = new Dialog(this);
			// Each showing builds a new Dialog into the shared dialog field, which close_clue
			// dismisses.
			dialog.setContentView(R.layout.clue);

			// txt must point at this dialog's text view before set_txt writes the clue into it.
			txt = (TextView) dialog.findViewById(R.id.clue);
			ImageView img = (ImageView) dialog.findViewById(R.id.clue_button);
			img.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					close_clue(v);
				}
			});
			
			set_txt();
			
			//Cambiar Fuente
			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	txt.setTypeface(fuente_pixeleada);
			
			dialog.setTitle("Character Clue");
			dialog.show();
			//Modificar sonido para que se pueda saber cuando se ha pedido una letra
			reveal_letter.play(reveal_letter_res,1.0f,1.0f,0,0,1.0f);
			//Descontar Monedas
			coins = coins - 50;
			String coins_s = Integer.toString(coins);
			numero_monedas.setText(coins_s);
			// Clearing the gate means another paid clue is never taken; show_clue now routes every
			// further request to the free branch.
			operacion = "no";
			//Actualizar Valor del dinero
			SharedPreferences.Editor editor = prefe.edit();
			// The reduced total is saved at once, like the reveal charge.
			editor.putInt("coins", coins).apply();
			editor.commit();
		}
		else if (show_clue && !completo.equalsIgnoreCase("si"))
		{//Generar Mensaje
			// Free reopen: the same dialog setup as above, with no coin change and no change to
			// operacion.
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.clue);

			txt = (TextView) dialog.findViewById(R.id.clue);
			ImageView img = (ImageView) dialog.findViewById(R.id.clue_button);
			img.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					close_clue(v);
				}
			});
			
			set_txt();
			
			//Cambiar Fuente
			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	txt.setTypeface(fuente_pixeleada);
			
			dialog.setTitle("Character Clue");
			dialog.show();
			//Modificar sonido para que se pueda saber cuando se ha pedido una letra
			reveal_letter.play(reveal_letter_res,1.0f,1.0f,0,0,1.0f);
		}
	}
	
	/**
	 * Dismisses whatever dialog the field holds, which is the clue dialog while a clue is open.
	 */
	public void close_clue(View view)
	{dialog.dismiss();}
	
	/**
	 * Inflates the game layout and picks the character picture, first by level and then by name,
	 * compared case-insensitively. Each level case lists 12 names. A name missing from its level's
	 * list, or a level outside 1–17, leaves the layout's own image. Two-word names must arrive
	 * with the same single space used in these strings.
	 */
	public void set_layout()
	{
		// setContentView comes first so findViewById works here and in every later setup step.
		setContentView(R.layout.lienzo_personaje);
		imagenPersonaje = (ImageView)findViewById(R.id.imageView1);
			// The level picks the group of names to compare, so the same name text under another
			// level number gets no picture.
			switch(nivel_juego)
			{///Primer Bloque
			case 1: if(nombre_personaje.equalsIgnoreCase("bowser"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bowser);		
					}
					else if (nombre_personaje.equalsIgnoreCase("mega man"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_megaman);
					}
					else if (nombre_personaje.equalsIgnoreCase("ken"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ken);
					}
					else if (nombre_personaje.equalsIgnoreCase("pac man"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pacman);
					}
					else if (nombre_personaje.equalsIgnoreCase("sonic"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sonic);
					}
					else if (nombre_personaje.equalsIgnoreCase("peach"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_peach);
					}
					else if (nombre_personaje.equalsIgnoreCase("bomber man"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bomberman);
					}
					else if (nombre_personaje.equalsIgnoreCase("luigi"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_luigui);
					}
					else if (nombre_personaje.equalsIgnoreCase("link"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_link);
					}
					else if (nombre_personaje.equalsIgnoreCase("joe"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_joe);
					}
					else if (nombre_personaje.equalsIgnoreCase("iori yagami"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ioriyagami);
					}
					else if (nombre_personaje.equalsIgnoreCase("dante"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_dante);
					}
			break;
			case 2: if(nombre_personaje.equalsIgnoreCase("gordon freeman"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_godon_freeman);		
					}
					else if (nombre_personaje.equalsIgnoreCase("kirby"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_kirby);
					}
					else if (nombre_personaje.equalsIgnoreCase("ness"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ness);
					}
					else if (nombre_personaje.equalsIgnoreCase("banjo"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_banjo);
					}
					else if (nombre_personaje.equalsIgnoreCase("chun li"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_chun_li);
					}
					else if (nombre_personaje.equalsIgnoreCase("pikachu"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pikachu);
					}
					else if (nombre_personaje.equalsIgnoreCase("donkey kong"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_donkey_kong);
					}
					else if (nombre_personaje.equalsIgnoreCase("toad"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_toad);
					}
					else if (nombre_personaje.equalsIgnoreCase("sly cooper"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sly_cooper);
					}
					else if (nombre_personaje.equalsIgnoreCase("wario"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_wario);
					}
					else if (nombre_personaje.equalsIgnoreCase("lucario"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lucario);
					}
					else if (nombre_personaje.equalsIgnoreCase("met"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_met);
					}
			break;
			case 3: if(nombre_personaje.equalsIgnoreCase("bison"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bison);		
					}
					else if (nombre_personaje.equalsIgnoreCase("bub"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bub);
					}
					else if (nombre_personaje.equalsIgnoreCase("diddy kong"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_diddy_kong);
					}
					else if (nombre_personaje.equalsIgnoreCase("fox mccloud"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_fox_mccloud);
					}
					else if (nombre_personaje.equalsIgnoreCase("birdo"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_birdo);
					}
					else if (nombre_personaje.equalsIgnoreCase("little mac"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_little_mac);
					}
					else if (nombre_personaje.equalsIgnoreCase("mario"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_mario);
					}
					else if (nombre_personaje.equalsIgnoreCase("master hand"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_master_hand);
					}
					else if (nombre_personaje.equalsIgnoreCase("neo cortex"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_neo_cortex);
					}
					else if (nombre_personaje.equalsIgnoreCase("rayman"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_rayman);
					}
					else if (nombre_personaje.equalsIgnoreCase("spyro"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_spyro);
					}
					else if (nombre_personaje.equalsIgnoreCase("waluigi"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_waluigi);
					}
			break;
			case 4: if(nombre_personaje.equalsIgnoreCase("blanka"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_blanka);		
					}
					else if (nombre_personaje.equalsIgnoreCase("captain falcon"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_captain_falcon);
					}
					else if (nombre_personaje.equalsIgnoreCase("cloud strife"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_cloud_strife);
					}
					else if (nombre_personaje.equalsIgnoreCase("groose"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_groose);
					}
					else if (nombre_personaje.equalsIgnoreCase("kazuya mishima"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_kazuya_mishima);
					}
					else if (nombre_personaje.equalsIgnoreCase("liu kang"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_liu_kang);
					}
					else if (nombre_personaje.equalsIgnoreCase("lucas"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lucas);
					}
					else if (nombre_personaje.equalsIgnoreCase("miles prower"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_miles_prower);
					}
					else if (nombre_personaje.equalsIgnoreCase("ridley"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ridley);
					}
					else if (nombre_personaje.equalsIgnoreCase("ryu"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ryu);
					}
					else if (nombre_personaje.equalsIgnoreCase("solid snake"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_solid_snake);
					}
					else if (nombre_personaje.equalsIgnoreCase("terry bogard"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_terry_bogard);
					}					
			break;
			case 5: if(nombre_personaje.equalsIgnoreCase("bob"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bob);		
					}
					else if (nombre_personaje.equalsIgnoreCase("dhalsim"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_dhalsim);
					}
					else if (nombre_personaje.equalsIgnoreCase("goemon"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_goemon);
					}
					else if (nombre_personaje.equalsIgnoreCase("klonoa"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_klonoa);
					}
					else if (nombre_personaje.equalsIgnoreCase("meat boy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_meat_boy);
					}
					else if (nombre_personaje.equalsIgnoreCase("midna"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_midna);
					}
					else if (nombre_personaje.equalsIgnoreCase("pyramid head"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pyramid_head);
					}
					else if (nombre_personaje.equalsIgnoreCase("samus aran"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_samus_aran);
					}
					else if (nombre_personaje.equalsIgnoreCase("saria"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_saria);
					}
					else if (nombre_personaje.equalsIgnoreCase("tetra"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_tetra);
					}
					else if (nombre_personaje.equalsIgnoreCase("wolf odonnel"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_wolf_odonnel);
					}
					else if (nombre_personaje.equalsIgnoreCase("yoshi"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_yoshi);
					}				
			break;
			case 6: if(nombre_personaje.equalsIgnoreCase("andy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_andy);		
					}
					else if (nombre_personaje.equalsIgnoreCase("crono"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_crono);
					}
					else if (nombre_personaje.equalsIgnoreCase("dynamo"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_dynamo);
					}
					else if (nombre_personaje.equalsIgnoreCase("harman smith"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_harman_smith);
					}
					else if (nombre_personaje.equalsIgnoreCase("kratos"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_kratos);
					}
					else if (nombre_personaje.equalsIgnoreCase("marth"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_marth);
					}
					else if (nombre_personaje.equalsIgnoreCase("meta knight"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_meta_knight);
					}
					else if (nombre_personaje.equalsIgnoreCase("phoenix wright"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_phoenix_wright);
					}
					else if (nombre_personaje.equalsIgnoreCase("raiden"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_raiden);
					}
					else if (nombre_personaje.equalsIgnoreCase("sora"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sora);
					}
					else if (nombre_personaje.equalsIgnoreCase("zangief"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_zangief);
					}
					else if (nombre_personaje.equalsIgnoreCase("zelda"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_zelda);
					}					
			break;
			case 7: if(nombre_personaje.equalsIgnoreCase("frogger"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_frogger);		
					}
					else if (nombre_personaje.equalsIgnoreCase("grahim"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_grahim);
					}
					else if (nombre_personaje.equalsIgnoreCase("guile"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_guile);
					}
					else if (nombre_personaje.equalsIgnoreCase("leon kennedy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_leon_kennedy);
					}
					else if (nombre_personaje.equalsIgnoreCase("makar"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_makar);
					}
					else if (nombre_personaje.equalsIgnoreCase("mother brain"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_mother_brain);
					}
					else if (nombre_personaje.equalsIgnoreCase("reptile"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_reptile);
					}
					else if (nombre_personaje.equalsIgnoreCase("roy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_roy);
					}
					else if (nombre_personaje.equalsIgnoreCase("sigma"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sigma);
					}
					else if (nombre_personaje.equalsIgnoreCase("star man"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_star_man);
					}
					else if (nombre_personaje.equalsIgnoreCase("strider hiryu"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_strider_hiryu);
					}
					else if (nombre_personaje.equalsIgnoreCase("tom nook"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_tom_nook);
					}
			break;
			case 8: if(nombre_personaje.equalsIgnoreCase("blinky"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_blinky);		
					}
					else if (nombre_personaje.equalsIgnoreCase("daisy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_daisy);
					}
					else if (nombre_personaje.equalsIgnoreCase("goomba"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_goomba);
					}
					else if (nombre_personaje.equalsIgnoreCase("kim kaphwan"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_kim_kaphwan);
					}
					else if (nombre_personaje.equalsIgnoreCase("master chief"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_master_chief);
					}
					else if (nombre_personaje.equalsIgnoreCase("paula"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_paula);
					}
					else if (nombre_personaje.equalsIgnoreCase("peppy hare"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_peppy_hare);
					}
					else if (nombre_personaje.equalsIgnoreCase("pokemon trainer"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pokemon_trainer);
					}
					else if (nombre_personaje.equalsIgnoreCase("shadow"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_shadow);
					}
					else if (nombre_personaje.equalsIgnoreCase("snorlax"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_snorlax);
					}
					else if (nombre_personaje.equalsIgnoreCase("vega"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_vega);
					}
					else if (nombre_personaje.equalsIgnoreCase("zero"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_zero);
					}
			break;
			case 9: if(nombre_personaje.equalsIgnoreCase("celebi"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_celebi);		
					}
					else if (nombre_personaje.equalsIgnoreCase("crazy hand"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_crazy_hand);
					}
					else if (nombre_personaje.equalsIgnoreCase("eevee"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_eevee);
					}
					else if (nombre_personaje.equalsIgnoreCase("honda"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_honda);
					}
					else if (nombre_personaje.equalsIgnoreCase("king dedede"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_king_dedede);
					}
					else if (nombre_personaje.equalsIgnoreCase("lloyd irving"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lloyd_irving);
					}
					else if (nombre_personaje.equalsIgnoreCase("marcus fenix"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_marcus_fenix);
					}
					else if (nombre_personaje.equalsIgnoreCase("mia"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_mia);
					}
					else if (nombre_personaje.equalsIgnoreCase("mr resetti"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_mr_resetti);
					}
					else if (nombre_personaje.equalsIgnoreCase("nemesis"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_nemesis);
					}
					else if (nombre_personaje.equalsIgnoreCase("pinky"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pinky);
					}
					else if (nombre_personaje.equalsIgnoreCase("skull kid"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_skull_kid);
					}
			break;
			case 10: if(nombre_personaje.equalsIgnoreCase("big daddy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_big_daddy);		
					}
					else if (nombre_personaje.equalsIgnoreCase("bob omb"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bob_omb);
					}
					else if (nombre_personaje.equalsIgnoreCase("flareon"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_flareon);
					}
					else if (nombre_personaje.equalsIgnoreCase("gray fox"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_gray_fox);
					}
					else if (nombre_personaje.equalsIgnoreCase("inky"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_inky);
					}
					else if (nombre_personaje.equalsIgnoreCase("medli"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_medli);
					}
					else if (nombre_personaje.equalsIgnoreCase("metroid"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_metroid);
					}
					else if (nombre_personaje.equalsIgnoreCase("mumbo jumbo"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_mumbo_jumbo);
					}
					else if (nombre_personaje.equalsIgnoreCase("rachel"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_rachel);
					}
					else if (nombre_personaje.equalsIgnoreCase("sakura"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sakura);
					}
					else if (nombre_personaje.equalsIgnoreCase("slippy toad"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_slippy_road);
					}
					else if (nombre_personaje.equalsIgnoreCase("vergil"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_vergil);
					}
			break;
			case 11: if(nombre_personaje.equalsIgnoreCase("albert wesker"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_albert_wesker);		
					}
					else if (nombre_personaje.equalsIgnoreCase("faith connors"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_faith_connors);
					}
					else if (nombre_personaje.equalsIgnoreCase("gantz"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_gantz);
					}
					else if (nombre_personaje.equalsIgnoreCase("glados"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_glados);
					}
					else if (nombre_personaje.equalsIgnoreCase("jeff"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_jeff);
					}
					else if (nombre_personaje.equalsIgnoreCase("jinjo"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_jinjo);
					}
					else if (nombre_personaje.equalsIgnoreCase("ristar"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ristar);
					}
					else if (nombre_personaje.equalsIgnoreCase("rita mordio"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_rita_mordio);
					}
					else if (nombre_personaje.equalsIgnoreCase("shy guy"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_shy_guy);
					}
					else if (nombre_personaje.equalsIgnoreCase("space invader"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_space_invader);
					}
					else if (nombre_personaje.equalsIgnoreCase("tear grants"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_tear_grants);
					}
					else if (nombre_personaje.equalsIgnoreCase("tingle"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_tingle);
					}
			break;
			case 12: if(nombre_personaje.equalsIgnoreCase("adam jensen"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_adam_jensen);		
					}
					else if (nombre_personaje.equalsIgnoreCase("asuka kazama"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_asuka_kazama);
					}
					else if (nombre_personaje.equalsIgnoreCase("fi"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_fi);
					}
					else if (nombre_personaje.equalsIgnoreCase("fobby"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_fobby);
					}
					else if (nombre_personaje.equalsIgnoreCase("laguna loire"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_laguna_loire);
					}
					else if (nombre_personaje.equalsIgnoreCase("nathan drake"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_nathan_drake);
					}
					else if (nombre_personaje.equalsIgnoreCase("quill"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_quill);
					}
					else if (nombre_personaje.equalsIgnoreCase("riku"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_riku);
					}
					else if (nombre_personaje.equalsIgnoreCase("roxas"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_roxas);
					}
					else if (nombre_personaje.equalsIgnoreCase("sheik"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sheik);
					}
					else if (nombre_personaje.equalsIgnoreCase("tabuu"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_tabuu);
					}
					else if (nombre_personaje.equalsIgnoreCase("xion"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_xion);
					}
			break;
			case 13: if(nombre_personaje.equalsIgnoreCase("ai ai"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ai_ai);		
					}
					else if (nombre_personaje.equalsIgnoreCase("aku aku"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_aku_aku);
					}
					else if (nombre_personaje.equalsIgnoreCase("ashley"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ashley);
					}
					else if (nombre_personaje.equalsIgnoreCase("clyde"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_clyde);
					}
					else if (nombre_personaje.equalsIgnoreCase("ethan kairos"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ethan_kairos);
					}
					else if (nombre_personaje.equalsIgnoreCase("jake"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_jake);
					}
					else if (nombre_personaje.equalsIgnoreCase("kk slider"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_kk_slider);
					}
					else if (nombre_personaje.equalsIgnoreCase("ralf jones"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ralf_jones);
					}
					else if (nombre_personaje.equalsIgnoreCase("shanoa"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_shanoa);
					}
					else if (nombre_personaje.equalsIgnoreCase("shantae"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_shantae);
					}
					else if (nombre_personaje.equalsIgnoreCase("sir arthur"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sir_arthur);
					}
					else if (nombre_personaje.equalsIgnoreCase("vector man"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_vector_man);
					}
			break;
			///Segundo Bloque
			case 14: if(nombre_personaje.equalsIgnoreCase("abe"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_abe);		
					}
					else if (nombre_personaje.equalsIgnoreCase("alice"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_alice);
					}
					else if (nombre_personaje.equalsIgnoreCase("andross"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_andross);
					}
					else if (nombre_personaje.equalsIgnoreCase("chrom"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_chrom);
					}
					else if (nombre_personaje.equalsIgnoreCase("felicia"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_felicia);
					}
					else if (nombre_personaje.equalsIgnoreCase("francis"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_francis);
					}
					else if (nombre_personaje.equalsIgnoreCase("garrus"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_garrus);
					}
					else if (nombre_personaje.equalsIgnoreCase("isaac clarke"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_isaac_clarke);
					}
					else if (nombre_personaje.equalsIgnoreCase("lance"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lance);
					}
					else if (nombre_personaje.equalsIgnoreCase("lara croft"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lara_croft);
					}
					else if (nombre_personaje.equalsIgnoreCase("layle"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_layle);
					}
					else if (nombre_personaje.equalsIgnoreCase("sam fisher"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_sam_fisher);
					}
			break;
			case 15: if(nombre_personaje.equalsIgnoreCase("akuma"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_akuma);		
					}
					else if (nombre_personaje.equalsIgnoreCase("alyx vance"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_alyx_vance);
					}
					else if (nombre_personaje.equalsIgnoreCase("arkham"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_arkham);
					}
					else if (nombre_personaje.equalsIgnoreCase("bottles"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_bottles);
					}
					else if (nombre_personaje.equalsIgnoreCase("ellie"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ellie);
					}
					else if (nombre_personaje.equalsIgnoreCase("fassad"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_fassad);
					}
					else if (nombre_personaje.equalsIgnoreCase("jade"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_jade);
					}
					else if (nombre_personaje.equalsIgnoreCase("jim raynor"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_jim_raynor);
					}
					else if (nombre_personaje.equalsIgnoreCase("lee everett"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lee_everett);
					}
					else if (nombre_personaje.equalsIgnoreCase("max payne"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_max_payne);
					}
					else if (nombre_personaje.equalsIgnoreCase("pit"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_pit);
					}
					else if (nombre_personaje.equalsIgnoreCase("shulk"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_shulk);
					}
			break;
			case 16: if(nombre_personaje.equalsIgnoreCase("chell"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_chell);		
					}
					else if (nombre_personaje.equalsIgnoreCase("chu chu"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_chuchu);
					}
					else if (nombre_personaje.equalsIgnoreCase("conker"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_conker);
					}
					else if (nombre_personaje.equalsIgnoreCase("ellis"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ellis);
					}
					else if (nombre_personaje.equalsIgnoreCase("ezio"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_ezio);
					}
					else if (nombre_personaje.equalsIgnoreCase("isaac"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_isaac);
					}
					else if (nombre_personaje.equalsIgnoreCase("lucina"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_lucina);
					}
					else if (nombre_personaje.equalsIgnoreCase("maze"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_maze);
					}
					else if (nombre_personaje.equalsIgnoreCase("minsc"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_minsc);
					}
					else if (nombre_personaje.equalsIgnoreCase("niko bellic"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_niko_bellic);
					}
					else if (nombre_personaje.equalsIgnoreCase("soma cruz"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_soma_cruz);
					}
					else if (nombre_personaje.equalsIgnoreCase("vamp"))
					{
						imagenPersonaje.setImageResource(R.drawable.im_vamp);
					}
			break;
			case 17: if(nombre_personaje.equalsIgnoreCase("axel"))
					{
						imagenPersonaje.setImageResource(R.drawable.axel);		
					}
					else if (nombre_personaje.equalsIgnoreCase("big boss"))
					{
						imagenPersonaje.setImageResource(R.drawable.big_boss);
					}
					else if (nombre_personaje.equalsIgnoreCase("bill rizer"))
					{
						imagenPersonaje.setImageResource(R.drawable.bill_rizer);
					}
					else if (nombre_personaje.equalsIgnoreCase("cinder"))
					{
						imagenPersonaje.setImageResource(R.drawable.cinder);
					}
					else if (nombre_personaje.equalsIgnoreCase("lord deimos"))
					{
						imagenPersonaje.setImageResource(R.drawable.lord_deimos);
					}
					else if (nombre_personaje.equalsIgnoreCase("marco rossi"))
					{
						imagenPersonaje.setImageResource(R.drawable.marco_rossi);
					}
					else if (nombre_personaje.equalsIgnoreCase("marina"))
					{
						imagenPersonaje.setImageResource(R.drawable.marina);
					}
					else if (nombre_personaje.equalsIgnoreCase("rash"))
					{
						imagenPersonaje.setImageResource(R.drawable.rash);
					}
					else if (nombre_personaje.equalsIgnoreCase("red bird"))
					{
						imagenPersonaje.setImageResource(R.drawable.red_bird);
					}
					else if (nombre_personaje.equalsIgnoreCase("regina"))
					{
						imagenPersonaje.setImageResource(R.drawable.regina);
					}
					else if (nombre_personaje.equalsIgnoreCase("sol badguy"))
					{
						imagenPersonaje.setImageResource(R.drawable.sol_badguy);
					}
					else if (nombre_personaje.equalsIgnoreCase("tiffi"))
					{
						imagenPersonaje.setImageResource(R.drawable.tiffi);
					}
			break;
			}

	}
	
	/**
	 * Writes the clue string for the current level and name into txt, using the same
	 * level-then-name table as set_layout. txt must already point at the clue dialog's text view;
	 * pista sets it just before the call. A name missing from its level's list leaves the clue
	 * layout's own text.
	 */
	public void set_txt()
	{
		switch(nivel_juego)
		{	//First Block
			case 1: if(nombre_personaje.equalsIgnoreCase("bowser"))
					{
						txt.setText(getString(R.string.bowser));		
					}
					else if (nombre_personaje.equalsIgnoreCase("mega man"))
					{
						txt.setText(getString(R.string.megaman));
					}
					else if (nombre_personaje.equalsIgnoreCase("ken"))
					{
						txt.setText(getString(R.string.ken));
					}
					else if (nombre_personaje.equalsIgnoreCase("pac man"))
					{
						txt.setText(getString(R.string.pacman));
					}
					else if (nombre_personaje.equalsIgnoreCase("sonic"))
					{
						txt.setText(getString(R.string.sonic));
					}
					else if (nombre_personaje.equalsIgnoreCase("peach"))
					{
						txt.setText(getString(R.string.peach));
					}
					else if (nombre_personaje.equalsIgnoreCase("bomber man"))
					{
						txt.setText(getString(R.string.bomberman));
					}
					else if (nombre_personaje.equalsIgnoreCase("luigi"))
					{
						txt.setText(getString(R.string.luigi));
					}
					else if (nombre_personaje.equalsIgnoreCase("link"))
					{
						txt.setText(getString(R.string.link));
					}
					else if (nombre_personaje.equalsIgnoreCase("joe"))
					{
						txt.setText(getString(R.string.joe));
					}
					else if (nombre_personaje.equalsIgnoreCase("iori yagami"))
					{
						txt.setText(getString(R.string.ioriyagami));
					}
					else if (nombre_personaje.equalsIgnoreCase("dante"))
					{
						txt.setText(getString(R.string.dante));
					}
			break;
			case 2: if(nombre_personaje.equalsIgnoreCase("gordon freeman"))
					{
						txt.setText(getString(R.string.gordonfreeman));		
					}
					else if (nombre_personaje.equalsIgnoreCase("kirby"))
					{
						txt.setText(getString(R.string.kirby));
					}
					else if (nombre_personaje.equalsIgnoreCase("ness"))
					{
						txt.setText(getString(R.string.ness));
					}
					else if (nombre_personaje.equalsIgnoreCase("banjo"))
					{
						txt.setText(getString(R.string.banjo));
					}
					else if (nombre_personaje.equalsIgnoreCase("chun li"))
					{
						txt.setText(getString(R.string.chunli));
					}
					else if (nombre_personaje.equalsIgnoreCase("pikachu"))
					{
						txt.setText(getString(R.string.pikachu));
					}
					else if (nombre_personaje.equalsIgnoreCase("donkey kong"))
					{
						txt.setText(getString(R.string.donkeykong));
					}
					else if (nombre_personaje.equalsIgnoreCase("toad"))
					{
						txt.setText(getString(R.string.toad));
					}
					else if (nombre_personaje.equalsIgnoreCase("sly cooper"))
					{
						txt.setText(getString(R.string.slycooper));
					}
					else if (nombre_personaje.equalsIgnoreCase("wario"))
					{
						txt.setText(getString(R.string.wario));
					}
					else if (nombre_personaje.equalsIgnoreCase("lucario"))
					{
						txt.setText(getString(R.string.lucario));
					}
					else if (nombre_personaje.equalsIgnoreCase("met"))
					{
						txt.setText(getString(R.string.met));
					}
			break;
			case 3: if(nombre_personaje.equalsIgnoreCase("bison"))
					{
						txt.setText(getString(R.string.bison));		
					}
					else if (nombre_personaje.equalsIgnoreCase("bub"))
					{
						txt.setText(getString(R.string.bub));
					}
					else if (nombre_personaje.equalsIgnoreCase("diddy kong"))
					{
						txt.setText(getString(R.string.diddykong));
					}
					else if (nombre_personaje.equalsIgnoreCase("fox mccloud"))
					{
						txt.setText(getString(R.string.foxmccloud));
					}
					else if (nombre_personaje.equalsIgnoreCase("birdo"))
					{
						txt.setText(getString(R.string.birdo));
					}
					else if (nombre_personaje.equalsIgnoreCase("little mac"))
					{
						txt.setText(getString(R.string.littlemac));
					}
					else if (nombre_personaje.equalsIgnoreCase("mario"))
					{
						txt.setText(getString(R.string.mario));
					}
					else if (nombre_personaje.equalsIgnoreCase("master hand"))
					{
						txt.setText(getString(R.string.masterhand));
					}
					else if (nombre_personaje.equalsIgnoreCase("neo cortex"))
					{
						txt.setText(getString(R.string.neocortex));
					}
					else if (nombre_personaje.equalsIgnoreCase("rayman"))
					{
						txt.setText(getString(R.string.rayman));
					}
					else if (nombre_personaje.equalsIgnoreCase("spyro"))
					{
						txt.setText(getString(R.string.spyro));
					}
					else if (nombre_personaje.equalsIgnoreCase("waluigi"))
					{
						txt.setText(getString(R.string.waluigi));
					}
			break;
			case 4: if(nombre_personaje.equalsIgnoreCase("blanka"))
					{
						txt.setText(getString(R.string.blanka));		
					}
					else if (nombre_personaje.equalsIgnoreCase("captain falcon"))
					{
						txt.setText(getString(R.string.captainfalco));
					}
					else if (nombre_personaje.equalsIgnoreCase("cloud strife"))
					{
						txt.setText(getString(R.string.cloudstrife));
					}
					else if (nombre_personaje.equalsIgnoreCase("groose"))
					{
						txt.setText(getString(R.string.groose));
					}
					else if (nombre_personaje.equalsIgnoreCase("kazuya mishima"))
					{
						txt.setText(getString(R.string.kazuyamishima));
					}
					else if (nombre_personaje.equalsIgnoreCase("liu kang"))
					{
						txt.setText(getString(R.string.liukang));
					}
					else if (nombre_personaje.equalsIgnoreCase("lucas"))
					{
						txt.setText(getString(R.string.lucas));
					}
					else if (nombre_personaje.equalsIgnoreCase("miles prower"))
					{
						txt.setText(getString(R.string.milesprower));
					}
					else if (nombre_personaje.equalsIgnoreCase("ridley"))
					{
						txt.setText(getString(R.string.ridley));
					}
					else if (nombre_personaje.equalsIgnoreCase("ryu"))
					{
						txt.setText(getString(R.string.ryu));
					}
					else if (nombre_personaje.equalsIgnoreCase("solid snake"))
					{
						txt.setText(getString(R.string.solidsnake));
					}
					else if (nombre_personaje.equalsIgnoreCase("terry bogard"))
					{
						txt.setText(getString(R.string.terrybogard));
					}					
			break;
			case 5: if(nombre_personaje.equalsIgnoreCase("bob"))
					{
						txt.setText(getString(R.string.bob));		
					}
					else if (nombre_personaje.equalsIgnoreCase("dhalsim"))
					{
						txt.setText(getString(R.string.dhalsim));
					}
					else if (nombre_personaje.equalsIgnoreCase("goemon"))
					{
						txt.setText(getString(R.string.goemon));
					}
					else if (nombre_personaje.equalsIgnoreCase("klonoa"))
					{
						txt.setText(getString(R.string.klonoa));
					}
					else if (nombre_personaje.equalsIgnoreCase("meat boy"))
					{
						txt.setText(getString(R.string.meatboy));
					}
					else if (nombre_personaje.equalsIgnoreCase("midna"))
					{
						txt.setText(getString(R.string.midna));
					}
					else if (nombre_personaje.equalsIgnoreCase("pyramid head"))
					{
						txt.setText(getString(R.string.pyramidhead));
					}
					else if (nombre_personaje.equalsIgnoreCase("samus aran"))
					{
						txt.setText(getString(R.string.samusaran));
					}
					else if (nombre_personaje.equalsIgnoreCase("saria"))
					{
						txt.setText(getString(R.string.saria));
					}
					else if (nombre_personaje.equalsIgnoreCase("tetra"))
					{
						txt.setText(getString(R.string.tetra));
					}
					else if (nombre_personaje.equalsIgnoreCase("wolf odonnel"))
					{
						txt.setText(getString(R.string.wolfodonnel));
					}
					else if (nombre_personaje.equalsIgnoreCase("yoshi"))
					{
						txt.setText(getString(R.string.yoshi));
					}				
			break;
			case 6: if(nombre_personaje.equalsIgnoreCase("andy"))
					{
						txt.setText(getString(R.string.andy));		
					}
					else if (nombre_personaje.equalsIgnoreCase("crono"))
					{
						txt.setText(getString(R.string.crono));
					}
					else if (nombre_personaje.equalsIgnoreCase("dynamo"))
					{
						txt.setText(getString(R.string.dynamo));
					}
					else if (nombre_personaje.equalsIgnoreCase("harman smith"))
					{
						txt.setText(getString(R.string.harmansmith));
					}
					else if (nombre_personaje.equalsIgnoreCase("kratos"))
					{
						txt.setText(getString(R.string.kratos));
					}
					else if (nombre_personaje.equalsIgnoreCase("marth"))
					{
						txt.setText(getString(R.string.marth));
					}
					else if (nombre_personaje.equalsIgnoreCase("meta knight"))
					{
						txt.setText(getString(R.string.metaknight));
					}
					else if (nombre_personaje.equalsIgnoreCase("phoenix wright"))
					{
						txt.setText(getString(R.string.phoenixwright));
					}
					else if (nombre_personaje.equalsIgnoreCase("raiden"))
					{
						txt.setText(getString(R.string.raiden));
					}
					else if (nombre_personaje.equalsIgnoreCase("sora"))
					{
						txt.setText(getString(R.string.sora));
					}
					else if (nombre_personaje.equalsIgnoreCase("zangief"))
					{
						txt.setText(getString(R.string.zangief));
					}
					else if (nombre_personaje.equalsIgnoreCase("zelda"))
					{
						txt.setText(getString(R.string.zelda));
					}					
			break;
			case 7: if(nombre_personaje.equalsIgnoreCase("frogger"))
					{
						txt.setText(getString(R.string.frogger));		
					}
					else if (nombre_personaje.equalsIgnoreCase("grahim"))
					{
						txt.setText(getString(R.string.grahim));
					}
					else if (nombre_personaje.equalsIgnoreCase("guile"))
					{
						txt.setText(getString(R.string.guile));
					}
					else if (nombre_personaje.equalsIgnoreCase("leon kennedy"))
					{
						txt.setText(getString(R.string.leonkennedy));
					}
					else if (nombre_personaje.equalsIgnoreCase("makar"))
					{
						txt.setText(getString(R.string.makar));
					}
					else if (nombre_personaje.equalsIgnoreCase("mother brain"))
					{
						txt.setText(getString(R.string.motherbrain));
					}
					else if (nombre_personaje.equalsIgnoreCase("reptile"))
					{
						txt.setText(getString(R.string.reptile));
					}
					else if (nombre_personaje.equalsIgnoreCase("roy"))
					{
						txt.setText(getString(R.string.roy));
					}
					else if (nombre_personaje.equalsIgnoreCase("sigma"))
					{
						txt.setText(getString(R.string.sigma));
					}
					else if (nombre_personaje.equalsIgnoreCase("star man"))
					{
						txt.setText(getString(R.string.starman));
					}
					else if (nombre_personaje.equalsIgnoreCase("strider hiryu"))
					{
						txt.setText(getString(R.string.striderhiryu));
					}
					else if (nombre_personaje.equalsIgnoreCase("tom nook"))
					{
						txt.setText(getString(R.string.tomnook));
					}
			break;
			case 8: if(nombre_personaje.equalsIgnoreCase("blinky"))
					{
						txt.setText(getString(R.string.blinky));		
					}
					else if (nombre_personaje.equalsIgnoreCase("daisy"))
					{
						txt.setText(getString(R.string.daisy));
					}
					else if (nombre_personaje.equalsIgnoreCase("goomba"))
					{
						txt.setText(getString(R.string.goomba));
					}
					else if (nombre_personaje.equalsIgnoreCase("kim kaphwan"))
					{
						txt.setText(getString(R.string.kimkaphwan));
					}
					else if (nombre_personaje.equalsIgnoreCase("master chief"))
					{
						txt.setText(getString(R.string.masterchief));
					}
					else if (nombre_personaje.equalsIgnoreCase("paula"))
					{
						txt.setText(getString(R.string.paula));
					}
					else if (nombre_personaje.equalsIgnoreCase("peppy hare"))
					{
						txt.setText(getString(R.string.peppyhare));
					}
					else if (nombre_personaje.equalsIgnoreCase("pokemon trainer"))
					{
						txt.setText(getString(R.string.pokemontrainer));
					}
					else if (nombre_personaje.equalsIgnoreCase("shadow"))
					{
						txt.setText(getString(R.string.shadow));
					}
					else if (nombre_personaje.equalsIgnoreCase("snorlax"))
					{
						txt.setText(getString(R.string.snorlax));
					}
					else if (nombre_personaje.equalsIgnoreCase("vega"))
					{
						txt.setText(getString(R.string.vega));
					}
					else if (nombre_personaje.equalsIgnoreCase("zero"))
					{
						txt.setText(getString(R.string.zero));
					}
			break;
			case 9: if(nombre_personaje.equalsIgnoreCase("celebi"))
					{
						txt.setText(getString(R.string.celebi));		
					}
					else if (nombre_personaje.equalsIgnoreCase("crazy hand"))
					{
						txt.setText(getString(R.string.crazyhand));
					}
					else if (nombre_personaje.equalsIgnoreCase("eevee"))
					{
						txt.setText(getString(R.string.eevee));
					}
					else if (nombre_personaje.equalsIgnoreCase("honda"))
					{
						txt.setText(getString(R.string.honda));
					}
					else if (nombre_personaje.equalsIgnoreCase("king dedede"))
					{
						txt.setText(getString(R.string.kingdedede));
					}
					else if (nombre_personaje.equalsIgnoreCase("lloyd irving"))
					{
						txt.setText(getString(R.string.lloydirving));
					}
					else if (nombre_personaje.equalsIgnoreCase("marcus fenix"))
					{
						txt.setText(getString(R.string.marcusfenix));
					}
					else if (nombre_personaje.equalsIgnoreCase("mia"))
					{
						txt.setText(getString(R.string.mia));
					}
					else if (nombre_personaje.equalsIgnoreCase("mr resetti"))
					{
						txt.setText(getString(R.string.mrresetti));
					}
					else if (nombre_personaje.equalsIgnoreCase("nemesis"))
					{
						txt.setText(getString(R.string.nemesis));
					}
					else if (nombre_personaje.equalsIgnoreCase("pinky"))
					{
						txt.setText(getString(R.string.pinky));
					}
					else if (nombre_personaje.equalsIgnoreCase("skull kid"))
					{
						txt.setText(getString(R.string.skullkid));
					}
			break;
			case 10: if(nombre_personaje.equalsIgnoreCase("big daddy"))
					{
						txt.setText(getString(R.string.bigdaddy));		
					}
					else if (nombre_personaje.equalsIgnoreCase("bob omb"))
					{
						txt.setText(getString(R.string.bobomb));
					}
					else if (nombre_personaje.equalsIgnoreCase("flareon"))
					{
						txt.setText(getString(R.string.flareon));
					}
					else if (nombre_personaje.equalsIgnoreCase("gray fox"))
					{
						txt.setText(getString(R.string.grayfox));
					}
					else if (nombre_personaje.equalsIgnoreCase("inky"))
					{
						txt.setText(getString(R.string.inky));
					}
					else if (nombre_personaje.equalsIgnoreCase("medli"))
					{
						txt.setText(getString(R.string.medli));
					}
					else if (nombre_personaje.equalsIgnoreCase("metroid"))
					{
						txt.setText(getString(R.string.metroid));
					}
					else if (nombre_personaje.equalsIgnoreCase("mumbo jumbo"))
					{
						txt.setText(getString(R.string.mumbojumbo));
					}
					else if (nombre_personaje.equalsIgnoreCase("rachel"))
					{
						txt.setText(getString(R.string.rachel));
					}
					else if (nombre_personaje.equalsIgnoreCase("sakura"))
					{
						txt.setText(getString(R.string.sakura));
					}
					else if (nombre_personaje.equalsIgnoreCase("slippy toad"))
					{
						txt.setText(getString(R.string.slippytoad));
					}
					else if (nombre_personaje.equalsIgnoreCase("vergil"))
					{
						txt.setText(getString(R.string.vergil));
					}
			break;
			case 11: if(nombre_personaje.equalsIgnoreCase("albert wesker"))
					{
						txt.setText(getString(R.string.albertwesker));		
					}
					else if (nombre_personaje.equalsIgnoreCase("faith connors"))
					{
						txt.setText(getString(R.string.faithconnors));
					}
					else if (nombre_personaje.equalsIgnoreCase("gantz"))
					{
						txt.setText(getString(R.string.gantz));
					}
					else if (nombre_personaje.equalsIgnoreCase("glados"))
					{
						txt.setText(getString(R.string.glados));
					}
					else if (nombre_personaje.equalsIgnoreCase("jeff"))
					{
						txt.setText(getString(R.string.jeff));
					}
					else if (nombre_personaje.equalsIgnoreCase("jinjo"))
					{
						txt.setText(getString(R.string.jinjo));
					}
					else if (nombre_personaje.equalsIgnoreCase("ristar"))
					{
						txt.setText(getString(R.string.ristar));
					}
					else if (nombre_personaje.equalsIgnoreCase("rita mordio"))
					{
						txt.setText(getString(R.string.ritamordio));
					}
					else if (nombre_personaje.equalsIgnoreCase("shy guy"))
					{
						txt.setText(getString(R.string.shyguy));
					}
					else if (nombre_personaje.equalsIgnoreCase("space invader"))
					{
						txt.setText(getString(R.string.spaceinvader));
					}
					else if (nombre_personaje.equalsIgnoreCase("tear grants"))
					{
						txt.setText(getString(R.string.teargrants));
					}
					else if (nombre_personaje.equalsIgnoreCase("tingle"))
					{
						txt.setText(getString(R.string.tingle));
					}
			break;
			case 12: if(nombre_personaje.equalsIgnoreCase("adam jensen"))
					{
						txt.setText(getString(R.string.adamjensen));		
					}
					else if (nombre_personaje.equalsIgnoreCase("asuka kazama"))
					{
						txt.setText(getString(R.string.asukakazama));
					}
					else if (nombre_personaje.equalsIgnoreCase("fi"))
					{
						txt.setText(getString(R.string.fi));
					}
					else if (nombre_personaje.equalsIgnoreCase("fobby"))
					{
						txt.setText(getString(R.string.fobby));
					}
					else if (nombre_personaje.equalsIgnoreCase("laguna loire"))
					{
						txt.setText(getString(R.string.lagunaloire));
					}
					else if (nombre_personaje.equalsIgnoreCase("nathan drake"))
					{
						txt.setText(getString(R.string.nathandrake));
					}
					else if (nombre_personaje.equalsIgnoreCase("quill"))
					{
						txt.setText(getString(R.string.quill));
					}
					else if (nombre_personaje.equalsIgnoreCase("riku"))
					{
						txt.setText(getString(R.string.riku));
					}
					else if (nombre_personaje.equalsIgnoreCase("roxas"))
					{
						txt.setText(getString(R.string.roxas));
					}
					else if (nombre_personaje.equalsIgnoreCase("sheik"))
					{
						txt.setText(getString(R.string.sheik));
					}
					else if (nombre_personaje.equalsIgnoreCase("tabuu"))
					{
						txt.setText(getString(R.string.tabuu));
					}
					else if (nombre_personaje.equalsIgnoreCase("xion"))
					{
						txt.setText(getString(R.string.xion));
					}
			break;
			case 13: if(nombre_personaje.equalsIgnoreCase("ai ai"))
					{
						txt.setText(getString(R.string.aiai));		
					}
					else if (nombre_personaje.equalsIgnoreCase("aku aku"))
					{
						txt.setText(getString(R.string.akuaku));
					}
					else if (nombre_personaje.equalsIgnoreCase("ashley"))
					{
						txt.setText(getString(R.string.ashley));
					}
					else if (nombre_personaje.equalsIgnoreCase("clyde"))
					{
						txt.setText(getString(R.string.clyde));
					}
					else if (nombre_personaje.equalsIgnoreCase("ethan kairos"))
					{
						txt.setText(getString(R.string.ethankairos));
					}
					else if (nombre_personaje.equalsIgnoreCase("jake"))
					{
						txt.setText(getString(R.string.jake));
					}
					else if (nombre_personaje.equalsIgnoreCase("kk slider"))
					{
						txt.setText(getString(R.string.kkslider));
					}
					else if (nombre_personaje.equalsIgnoreCase("ralf jones"))
					{
						txt.setText(getString(R.string.ralfjones));
					}
					else if (nombre_personaje.equalsIgnoreCase("shanoa"))
					{
						txt.setText(getString(R.string.shanoa));
					}
					else if (nombre_personaje.equalsIgnoreCase("shantae"))
					{
						txt.setText(getString(R.string.shantae));
					}
					else if (nombre_personaje.equalsIgnoreCase("sir arthur"))
					{
						txt.setText(getString(R.string.sirarthur));
					}
					else if (nombre_personaje.equalsIgnoreCase("vector man"))
					{
						txt.setText(getString(R.string.vectorman));
					}
			break;
			//Segundo Bloque
			case 14: if(nombre_personaje.equalsIgnoreCase("abe"))
					{
						txt.setText(getString(R.string.abe));		
					}
					else if (nombre_personaje.equalsIgnoreCase("alice"))
					{
						txt.setText(getString(R.string.alice));
					}
					else if (nombre_personaje.equalsIgnoreCase("andross"))
					{
						txt.setText(getString(R.string.andross));
					}
					else if (nombre_personaje.equalsIgnoreCase("chrom"))
					{
						txt.setText(getString(R.string.chrom));
					}
					else if (nombre_personaje.equalsIgnoreCase("felicia"))
					{
						txt.setText(getString(R.string.felicia));
					}
					else if (nombre_personaje.equalsIgnoreCase("francis"))
					{
						txt.setText(getString(R.string.francis));
					}
					else if (nombre_personaje.equalsIgnoreCase("garrus"))
					{
						txt.setText(getString(R.string.garrus));
					}
					else if (nombre_personaje.equalsIgnoreCase("isaac clarke"))
					{
						txt.setText(getString(R.string.isaacclarke));
					}
					else if (nombre_personaje.equalsIgnoreCase("lance"))
					{
						txt.setText(getString(R.string.lance));
					}
					else if (nombre_personaje.equalsIgnoreCase("lara croft"))
					{
						txt.setText(getString(R.string.laracroft));
					}
					else if (nombre_personaje.equalsIgnoreCase("layle"))
					{
						txt.setText(getString(R.string.layle));
					}
					else if (nombre_personaje.equalsIgnoreCase("sam fisher"))
					{
						txt.setText(getString(R.string.samfisher));
					}
			break;
			case 15: if(nombre_personaje.equalsIgnoreCase("akuma"))
					{
						txt.setText(getString(R.string.akuma));		
					}
					else if (nombre_personaje.equalsIgnoreCase("alyx vance"))
					{
						txt.setText(getString(R.string.alyxvance));
					}
					else if (nombre_personaje.equalsIgnoreCase("arkham"))
					{
						txt.setText(getString(R.string.arkham));
					}
					else if (nombre_personaje.equalsIgnoreCase("bottles"))
					{
						txt.setText(getString(R.string.bottles));
					}
					else if (nombre_personaje.equalsIgnoreCase("ellie"))
					{
						txt.setText(getString(R.string.ellie));
					}
					else if (nombre_personaje.equalsIgnoreCase("fassad"))
					{
						txt.setText(getString(R.string.fassad));
					}
					else if (nombre_personaje.equalsIgnoreCase("jade"))
					{
						txt.setText(getString(R.string.jade));
					}
					else if (nombre_personaje.equalsIgnoreCase("jim raynor"))
					{
						txt.setText(getString(R.string.jimraynor));
					}
					else if (nombre_personaje.equalsIgnoreCase("lee everett"))
					{
						txt.setText(getString(R.string.leeeverett));
					}
					else if (nombre_personaje.equalsIgnoreCase("max payne"))
					{
						txt.setText(getString(R.string.maxpayne));
					}
					else if (nombre_personaje.equalsIgnoreCase("pit"))
					{
						txt.setText(getString(R.string.pit));
					}
					else if (nombre_personaje.equalsIgnoreCase("shulk"))
					{
						txt.setText(getString(R.string.shulk));
					}
			break;
			case 16: if(nombre_personaje.equalsIgnoreCase("chell"))
					{
						txt.setText(getString(R.string.chell));		
					}
					else if (nombre_personaje.equalsIgnoreCase("chu chu"))
					{
						txt.setText(getString(R.string.chuchu));
					}
					else if (nombre_personaje.equalsIgnoreCase("conker"))
					{
						txt.setText(getString(R.string.conker));
					}
					else if (nombre_personaje.equalsIgnoreCase("ellis"))
					{
						txt.setText(getString(R.string.ellis));
					}
					else if (nombre_personaje.equalsIgnoreCase("ezio"))
					{
						txt.setText(getString(R.string.ezio));
					}
					else if (nombre_personaje.equalsIgnoreCase("isaac"))
					{
						txt.setText(getString(R.string.isaac));
					}
					else if (nombre_personaje.equalsIgnoreCase("lucina"))
					{
						txt.setText(getString(R.string.lucina));
					}
					else if (nombre_personaje.equalsIgnoreCase("maze"))
					{
						txt.setText(getString(R.string.maze));
					}
					else if (nombre_personaje.equalsIgnoreCase("minsc"))
					{
						txt.setText(getString(R.string.minsc));
					}
					else if (nombre_personaje.equalsIgnoreCase("niko bellic"))
					{
						txt.setText(getString(R.string.nikobellic));
					}
					else if (nombre_personaje.equalsIgnoreCase("soma cruz"))
					{
						txt.setText(getString(R.string.somacruz));
					}
					else if (nombre_personaje.equalsIgnoreCase("vamp"))
					{
						txt.setText(getString(R.string.vamp));
					}
			break;
			case 17: if(nombre_personaje.equalsIgnoreCase("axel"))
					{
						txt.setText(getString(R.string.axel));		
					}
					else if (nombre_personaje.equalsIgnoreCase("big boss"))
					{
						txt.setText(getString(R.string.bigboss));
					}
					else if (nombre_personaje.equalsIgnoreCase("bill rizer"))
					{
						txt.setText(getString(R.string.billrizer));
					}
					else if (nombre_personaje.equalsIgnoreCase("cinder"))
					{
						txt.setText(getString(R.string.cinder));
					}
					else if (nombre_personaje.equalsIgnoreCase("lord deimos"))
					{
						txt.setText(getString(R.string.lorddeimos));
					}
					else if (nombre_personaje.equalsIgnoreCase("marco rossi"))
					{
						txt.setText(getString(R.string.marcorossi));
					}
					else if (nombre_personaje.equalsIgnoreCase("marina"))
					{
						txt.setText(getString(R.string.marina));
					}
					else if (nombre_personaje.equalsIgnoreCase("rash"))
					{
						txt.setText(getString(R.string.rash));
					}
					else if (nombre_personaje.equalsIgnoreCase("red bird"))
					{
						txt.setText(getString(R.string.redbird));
					}
					else if (nombre_personaje.equalsIgnoreCase("regina"))
					{
						txt.setText(getString(R.string.regina));
					}
					else if (nombre_personaje.equalsIgnoreCase("sol badguy"))
					{
						txt.setText(getString(R.string.solbadguy));
					}
					else if (nombre_personaje.equalsIgnoreCase("tiffi"))
					{
						txt.setText(getString(R.string.tiffi));
					}
			break;
		}
	}
	
	/**
	 * Creates six SoundPools, one per effect, each allowing 5 streams on the music stream, and
	 * loads one raw resource into each. Loading is asynchronous, so a play issued before a sound
	 * finishes loading can be silent. All six pools are released in onDestroy.
	 */
	public void set_sounds()
	{
		//sonido de borrar
		key_delete = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		// The id returned by load is what play takes later, so each pool is used only with its own
		// id.
		key_delete_res = key_delete.load(this, R.raw.keydelete, 1);
		
		//Cuando agrega una letra
		put_key = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		put_key_res = put_key.load(this, R.raw.putkey, 1);
		
		//Cuando gana
		coin_win = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		coin_win_res = coin_win.load(this, R.raw.coin, 1);
		
		//Cuando pierde
		wrong_input = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		wrong_input_res = wrong_input.load(this, R.raw.loose, 1);
		
		//Evento de seleccion
		reveal_letter = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		reveal_letter_res = reveal_letter.load(this, R.raw.reveal, 1);
		
		//Evento de Navegacion
		navigate = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
		navigate_res = navigate.load(this, R.raw.navigation, 1);
	}

	/**
	 * Pairs with set_sounds: each of the six pools created there is released here, before the
	 * superclass call.
	 */
	@Override
	protected void onDestroy()
	{
		// The pools of set_sounds hold native audio; each opening of this screen makes new ones.
		key_delete.release();
		put_key.release();
		coin_win.release();
		wrong_input.release();
		reveal_letter.release();
		navigate.release();
		super.onDestroy();
	}
	
	/**
	 * Handles the reveal button. It reads the name's solved flag (from "bonus" for levels 14–17)
	 * and the coin total from "datos". If unsolved with at least 30 coins, it shows a confirm
	 * dialog whose OK sets operacion and calls revelar_letra. If unsolved with fewer coins, it
	 * offers the Billing activity. Any other stored flag, including a missing one, shows the
	 * already-cleared toast. For example, 29 coins takes the second branch and 30 the first.
	 */
	public void message_reveal(View view)
	{
        //Cargar preferencias de las monedas
        SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
        SharedPreferences prefe2 = getSharedPreferences ("bonus", Context.MODE_PRIVATE);
				
		String completo;
		if(nivel_juego>=14 && nivel_juego<=17)
		{
			completo = prefe2.getString(nombre_personaje, "");
		}
		else
		{
			completo = prefe.getString(nombre_personaje, "");
		}
		
		//Cargar dato de dinero
		///Obtener Monedas
		coins = prefe.getInt("coins", 0);
		
		//sonido cuando da click
		navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
		//Evitar usos extras de la pista
		if(completo.equalsIgnoreCase("no") && coins>=30)
		{
			//Mensaje para revelar letra
			//Generar Mensaje
			mensaje_reveal = new Dialog(this);
			mensaje_reveal.setContentView(R.layout.message);

			TextView texto = (TextView) mensaje_reveal.findViewById(R.id.message);
			ImageView ok = (ImageView) mensaje_reveal.findViewById(R.id.ok_message);
			ImageView close = (ImageView) mensaje_reveal.findViewById(R.id.close_message);
			
			ok.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_reveal.dismiss();
					// operacion is set only after this confirmation and right before
					// revelar_letra, which turns it back to "no" after charging.
					operacion = "si";
					revelar_letra();
				}
			});	
			close.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_reveal.dismiss();
					navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);

				}
			});
			// The price in this text matches the 30-coin test above and the charge in
			// revelar_letra; changing one means changing all three.
			texto.setText("Use 30 coins to reveal a letter?");
			
			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	texto.setTypeface(fuente_pixeleada);
			
			mensaje_reveal.setTitle("Alert");
			mensaje_reveal.show();
		}
		else if (completo.equalsIgnoreCase("no") && coins<30)
		{
			// Not enough coins: the wrong_input sound comes before the offer to get more.
			wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
			//Generah Mensaje
			mensaje_getCoins = new Dialog(this);
			mensaje_getCoins.setContentView(R.layout.message);

			TextView texto = (TextView) mensaje_getCoins.findViewById(R.id.message);
			ImageView ok = (ImageView) mensaje_getCoins.findViewById(R.id.ok_message);
			ImageView close = (ImageView) mensaje_getCoins.findViewById(R.id.close_message);
			
			ok.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
				    Intent i = new Intent(game_screen.this,
							Billing.class);
				    // Leaving for Billing ends this round. Its slots, revealed letters and clue
				    // state exist only in this activity's fields, so they are not kept.
				    finish();
				    startActivity(i);
				    coin_win.play(coin_win_res,1.0f,1.0f,0,0,1.0f);
				}
			});	
			close.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_getCoins.dismiss();

				}
			});
			texto.setText("You dont have enough coins to reveal a letter, would you like to get more coins Now?");
			
			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	texto.setTypeface(fuente_pixeleada);
			
			mensaje_getCoins.setTitle("Alert");
			mensaje_getCoins.show();
		}
		else
		{
			// This branch also covers a name with no stored entry, since "" is not "no".
			Toast.makeText(getApplicationContext(), "You already cleared this stage",Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Uses the same gates as message_reveal at 50 coins, plus show_clue. Once the clue has been
	 * bought, the first two branches no longer match and pista reopens the clue for free. The
	 * toast is reached only when no clue was bought and the stored flag is not "no". For example,
	 * 50 coins with no clue yet gives the confirm dialog, and 49 gives the coin offer.
	 */
	public void message_clue(View view)
	{
		//Cargar preferencias de las monedas
        SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
        SharedPreferences prefe2 = getSharedPreferences ("bonus", Context.MODE_PRIVATE);
				
		String completo;
		if(nivel_juego>=14 && nivel_juego<=17)
		{
			completo = prefe2.getString(nombre_personaje, "");
		}
		else
		{
			completo = prefe.getString(nombre_personaje, "");
		}
		
		//Cargar dato de dinero
		///Obtener Monedas
		coins = prefe.getInt("coins", 0);
		
		//Evitar usos extras de la pista
		if(completo.equalsIgnoreCase("no") && coins>=50 && show_clue == false)
		{
			//sonido cuando da click
			navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
			//Generar Mensaje
			mensaje_clue = new Dialog(this);
			mensaje_clue.setContentView(R.layout.message);

			TextView texto = (TextView) mensaje_clue.findViewById(R.id.message);
			ImageView ok = (ImageView) mensaje_clue.findViewById(R.id.ok_message);
			ImageView close = (ImageView) mensaje_clue.findViewById(R.id.close_message);
			
			ok.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_clue.dismiss();
					operacion = "si";
					// pista charges only because operacion was just set to "si"; the free branch
					// of message_clue below calls pista without it.
					pista();
				}
			});	
			close.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_clue.dismiss();
					navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);

				}
			});
			// The price in this text matches the 50-coin test above and the charge in pista.
			texto.setText("Use 50 coins to get a Clue?");
			
			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	texto.setTypeface(fuente_pixeleada);
			
			mensaje_clue.setTitle("Alert");
			mensaje_clue.show();
		}
		else if (completo.equalsIgnoreCase("no") && coins<50 && show_clue == false)
		{
			wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
			//Generar Mensaje
			wrong_input.play(wrong_input_res,1.0f,1.0f,0,0,1.0f);
			mensaje_getCoins = new Dialog(this);
			mensaje_getCoins.setContentView(R.layout.message);

			TextView texto = (TextView) mensaje_getCoins.findViewById(R.id.message);
			ImageView ok = (ImageView) mensaje_getCoins.findViewById(R.id.ok_message);
			ImageView close = (ImageView) mensaje_getCoins.findViewById(R.id.close_message);
			
			ok.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
				    Intent i = new Intent(game_screen.this,
							Billing.class);
				    finish();
				    startActivity(i);
				    coin_win.play(coin_win_res,1.0f,1.0f,0,0,1.0f);
				}
			});	
			close.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					mensaje_getCoins.dismiss();

				}
			});
			texto.setText("You dont have enough coins to get this clue, would you like to get more coins Now?");

			Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
	    	texto.setTypeface(fuente_pixeleada);
			
			mensaje_getCoins.setTitle("Alert");
			mensaje_getCoins.show();
		}
		else if(show_clue)
		{
			// Free reopen of a clue already bought this round; pista skips it if the name is
			// stored as solved.
			pista();
		}
		else
		{
			Toast.makeText(getApplicationContext(), "You have already cleared this stage",Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Adds up the per-level counters (keys "1" to "13" in "datos", "14" to "17" in "bonus") into
	 * suma_locked_levels. When the sum equals one of the thresholds 27, 35, 43, 51, 59, 68, 77,
	 * 86, 95 or 144, it sets the matching boolean flag, "d" to "m", in "datos" once and sets
	 * notificar. It then shows the win dialog, whose close button calls win_process.
	 */
	public void win_message()
	{
		int aux = 0;
		
		//Cargar preferencias de los niveles
        SharedPreferences prefe = getSharedPreferences ("datos", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefe.edit();
        
        //Contar niveles bloqueados
        for(aux=1; aux<=13; aux++)
        {
        	String a = Integer.toString(aux);
        	// The sum is added onto the field's current value, which starts at 0. Because
        	// checar_ganador raises this level's counter first, the sum includes the name just
        	// solved.
        	suma_locked_levels = suma_locked_levels + prefe.getInt(a, 0);
        }
        //Contar niveles bonus
        SharedPreferences prefe2 = getSharedPreferences ("bonus", Context.MODE_PRIVATE);
        for(aux=14; aux<=17; aux++)
        {
        	String a = Integer.toString(aux);
        	// A missing bonus counter counts as 0, so unplayed bonus levels add nothing.
        	suma_locked_levels = suma_locked_levels + prefe2.getInt(a,0);
        }
        // Each threshold needs exact equality, so a flag is set only on the solve that brings the
        // total to that number. The stored flag keeps each one from firing a second time.
        if ( suma_locked_levels == 27)
        {
        	if (!prefe.getBoolean("d", false))
        	{  
        		editor.putBoolean("d", true).apply();
        		editor.commit();
        		// notificar only chooses the unlock message below; it is never cleared in this
        		// code.
        		notificar = true;
        	}
        }
        if ( suma_locked_levels == 35)
        {
        	if (!prefe.getBoolean("e", false))
        	{  editor.putBoolean("e", true).apply();
        	   editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 43)
        {
        	if (!prefe.getBoolean("f", false))
        	{  editor.putBoolean("f", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 51)
        {
        	if (!prefe.getBoolean("g", false))
        	{  editor.putBoolean("g", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 59)
        {
        	if (!prefe.getBoolean("h", false))
        	{  editor.putBoolean("h", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 68)
        {
        	if (!prefe.getBoolean("i", false))
        	{  editor.putBoolean("i", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 77)
        {
        	if (!prefe.getBoolean("j", false))
        	{  editor.putBoolean("j", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 86)
        {
        	if (!prefe.getBoolean("k", false))
        	{  editor.putBoolean("k", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 95)
        {
        	if (!prefe.getBoolean("l", false))
        	{  editor.putBoolean("l", true).apply();
        	editor.commit();
        	notificar = true;}
        }
        if ( suma_locked_levels == 144)
        {
        	if (!prefe.getBoolean("m", false))
        	{  editor.putBoolean("m", true).apply();
        	editor.commit();
        	notificar = true;}
        }

		//Generar Mensaje
		dialog = new Dialog(this);
		// The win dialog goes into the shared dialog field, which is what win_process and
		// onAdClosed later dismiss.
		dialog.setContentView(R.layout.win_message);	
		txt = (TextView) dialog.findViewById(R.id.win_msj);
		ImageView img = (ImageView) dialog.findViewById(R.id.close_win);
		img.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
		    	// The only way forward from the win dialog is this button; it hands off to the
		    	// ad-or-return logic.
		    	win_process();
			}
		});	
		
		// The unlock message takes priority over the final one. 204 is 17 levels times the 12
		// names each level lists in set_layout, the total reached when every name is solved and
		// each counter counts only its solved names.
		if (notificar == true)
		{
			txt.setText("You've Unlocked a New Level!");
		}
		else if(suma_locked_levels == 204)
		{
			txt.setText("Congratulations you've solved all quizes, you are a True Gamer! Thank You for playing this game, you are awesome!");			
		}
		else
		{
			txt.setText("You've Won 10 Coins!");
		}
			//Cambiar Fuente
		Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
		txt.setTypeface(fuente_pixeleada);
		dialog.setTitle("Congratulations!");
		dialog.show();
	}
	
	/**
	 * Called by the win dialog's close button. If the interstitial is loaded and at least
	 * ADS_TRIGGER openings have been counted, it shows the ad and resets the counter, leaving the
	 * return to the nivel activity to onAdClosed. Otherwise it plays the navigate sound, dismisses
	 * the win dialog and returns at once. For example, after three openings since the last reset
	 * the counter reads 3 and the ad shows; after two, the player goes straight back.
	 */
	public void win_process()
	{
      //Evaluar si mostrar anuncio
        Log.d("ADSTRIGGER", Integer.toString(getAdsCounter()));
        if(interstitial.isLoaded())
        {
        	if(getAdsCounter()>=ADS_TRIGGER)
        	{
      	       // Nothing on this path navigates; onAdClosed dismisses the dialog and returns to
      	       // the nivel activity once the player closes the ad.
      	       interstitial.show();
      	       // Resetting at show time means the next ad needs another ADS_TRIGGER openings,
      	       // counted by sumAdsCounter in onCreate.
      	       resetAdsCounter();
      	       
              }
        	else  	
        	{          	         
        	      // Ad loaded but too few openings counted: the return happens now, the same as
        	      // when no ad is loaded.
        	      navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
      	        dialog.dismiss();
      		    Intent i = new Intent(game_screen.this,
      					nivel.class);
      	    i.putExtra("nivel", nivel_s);
      		    // finish comes before startActivity so this round is not left on the back stack
      		    // under the level screen.
      		    finish();
      		    startActivity(i);
      	    }
        }
        else
        {
  	          navigate.play(navigate_res,1.0f,1.0f,0,0,1.0f);
  	          dialog.dismiss();
 		      Intent i = new Intent(game_screen.this,
 							nivel.class);
 		      i.putExtra("nivel", nivel_s);
 		      finish();
 		      startActivity(i);
        }
	}
	
	/**
	 * Builds the 14 letter options. The answer's letters fill the first entries of
	 * letrasPersonaje, the remaining entries get random letters a–z, and the array is shuffled
	 * before imprimir binds it to the views. For example, a 5-letter name leaves 9 random letters.
	 * The name without spaces must have at most 14 letters, because letrasPersonaje has 14
	 * entries. The random fillers can repeat answer letters.
	 */
	public void agregar_letras()
	{
		//iniciar las letras aleatoriamente
		//Copiar el nombre en el arreglo y terminar el arreglo de forma aleatoria
		char[] temp = nombre_sin_espacios.toCharArray();
		//Copiar caracteres existentes
		for (int i = 0; i <= temp.length - 1; i++)
		{	char x = temp[i];
			// Copying every answer letter here is what lets revelar_letra always find a matching
			// option for any slot.
			letrasPersonaje[i] = x;
		}
		//terminar el arreglo de forma aleatoria
		for(int c= temp.length; c<=(letrasPersonaje.length -1);c++)
		{
			// randInt returns 0 to 25, a valid index into abecedario.
			int indice_aleatorio = randInt();
			char letra_aleatoria = abecedario[indice_aleatorio];
			letrasPersonaje[c] = letra_aleatoria;
		}
		// Shuffling before imprimir hides the answer order; without it the first buttons would
		// spell the name.
		shuffleArray(letrasPersonaje);
	    imprimir();
	}
	
	/**
	 * abecedario.length + min is 26, so nextInt yields 0 to 25. A new Random is made on each call.
	 */
	public int randInt()
	{
	    int min = 0; //De acuerdo al tamaño del abecedario 0 lo primero
	    Random rand = new Random();
	    
	    int randomNum = rand.nextInt(abecedario.length + min);
	    
	    return randomNum;
	}
	
	/**
	 * Binds each of the 14 option views to the letter at the same index of letrasPersonaje,
	 * setting both its image and its tag. The tag is a Character, which poner_letra and
	 * revelar_letra read back with toString. It therefore doubles as the drawable name, "a" to
	 * "z", looked up by getIdentifier. A character outside lowercase a–z leaves that view's image
	 * and tag unchanged.
	 */
	public void imprimir()
	{
		letras_opcion = new ImageView[14];
		letras_opcion[0]= (ImageView)findViewById(R.id.letra1);
		letras_opcion[1]= (ImageView)findViewById(R.id.letra2);
		letras_opcion[2]= (ImageView)findViewById(R.id.letra3);
		letras_opcion[3]= (ImageView)findViewById(R.id.letra4);
		letras_opcion[4]= (ImageView)findViewById(R.id.letra5);
		letras_opcion[5]= (ImageView)findViewById(R.id.letra6);
		letras_opcion[6]= (ImageView)findViewById(R.id.letra7);
		letras_opcion[7]= (ImageView)findViewById(R.id.letra8);
		letras_opcion[8]= (ImageView)findViewById(R.id.letra9);
		letras_opcion[9]= (ImageView)findViewById(R.id.letra10);
		letras_opcion[10]= (ImageView)findViewById(R.id.letra11);
		letras_opcion[11]= (ImageView)findViewById(R.id.letra12);
		letras_opcion[12]= (ImageView)findViewById(R.id.letra13);
		letras_opcion[13]= (ImageView)findViewById(R.id.letra14);
		
		// The loop runs 14 times and reads letrasPersonaje by the same index, so both arrays must
		// keep 14 entries.
		for(int i=0; i< letras_opcion.length; i++)
		{	char letra_imagen = letrasPersonaje[i];
		
		//optener la letra y el id correspondiente
			if (letra_imagen == 'a') 
			{letras_opcion[i].setImageResource(R.drawable.a);
			// The tag is set together with the image in every branch, so the letter a press yields
			// always matches the picture shown.
			letras_opcion[i].setTag('a');}
			else if (letra_imagen == 'b') 
			{letras_opcion[i].setImageResource(R.drawable.b);
			letras_opcion[i].setTag('b');}
			else if (letra_imagen == 'c') 
			{letras_opcion[i].setImageResource(R.drawable.c);
			letras_opcion[i].setTag('c');}
			else if (letra_imagen == 'd') 
			{letras_opcion[i].setImageResource(R.drawable.d);
			letras_opcion[i].setTag('d');}
			else if (letra_imagen == 'e') 
			{letras_opcion[i].setImageResource(R.drawable.e);
			letras_opcion[i].setTag('e');}
			else if (letra_imagen == 'f') 
			{letras_opcion[i].setImageResource(R.drawable.f);
			letras_opcion[i].setTag('f');}
			else if (letra_imagen == 'g') 
			{letras_opcion[i].setImageResource(R.drawable.g);
			letras_opcion[i].setTag('g');}
			else if (letra_imagen == 'h') 
			{letras_opcion[i].setImageResource(R.drawable.h);
			letras_opcion[i].setTag('h');}
			else if (letra_imagen == 'i') 
			{letras_opcion[i].setImageResource(R.drawable.i);
			letras_opcion[i].setTag('i');}
			else if (letra_imagen == 'j') 
			{letras_opcion[i].setImageResource(R.drawable.j);
			letras_opcion[i].setTag('j');}
			else if (letra_imagen == 'k') 
			{letras_opcion[i].setImageResource(R.drawable.k);
			letras_opcion[i].setTag('k');}
			else if (letra_imagen == 'l') 
			{letras_opcion[i].setImageResource(R.drawable.l);
			letras_opcion[i].setTag('l');}
			else if (letra_imagen == 'm') 
			{letras_opcion[i].setImageResource(R.drawable.m);
			letras_opcion[i].setTag('m');}
			else if (letra_imagen == 'n') 
			{letras_opcion[i].setImageResource(R.drawable.n);
			letras_opcion[i].setTag('n');}
			else if (letra_imagen == 'o') 
			{letras_opcion[i].setImageResource(R.drawable.o);
			letras_opcion[i].setTag('o');}
			else if (letra_imagen == 'p') 
			{letras_opcion[i].setImageResource(R.drawable.p);
			letras_opcion[i].setTag('p');}
			else if (letra_imagen == 'q') 
			{letras_opcion[i].setImageResource(R.drawable.q);
			letras_opcion[i].setTag('q');}
			else if (letra_imagen == 'r') 
			{letras_opcion[i].setImageResource(R.drawable.r);
			letras_opcion[i].setTag('r');}
			else if (letra_imagen == 's') 
			{letras_opcion[i].setImageResource(R.drawable.s);
			letras_opcion[i].setTag('s');}
			else if (letra_imagen == 't') 
			{letras_opcion[i].setImageResource(R.drawable.t);
			letras_opcion[i].setTag('t');}
			else if (letra_imagen == 'u') 
			{letras_opcion[i].setImageResource(R.drawable.u);
			letras_opcion[i].setTag('u');}
			else if (letra_imagen == 'v') 
			{letras_opcion[i].setImageResource(R.drawable.v);	
			letras_opcion[i].setTag('v');}
			else if (letra_imagen == 'w') 
			{letras_opcion[i].setImageResource(R.drawable.w);
			letras_opcion[i].setTag('w');}
			else if (letra_imagen == 'x') 
			{letras_opcion[i].setImageResource(R.drawable.x);
			letras_opcion[i].setTag('x');}
			else if (letra_imagen == 'y') 
			{letras_opcion[i].setImageResource(R.drawable.y);
			letras_opcion[i].setTag('y');}
			else if (letra_imagen == 'z') 
			{letras_opcion[i].setImageResource(R.drawable.z);	
			letras_opcion[i].setTag('z');}
		}
	}
	/**
	 * Fisher–Yates shuffle in place: from the last index down to 1, it swaps entry i with a random
	 * index from 0 to i, giving every order the same chance. For example, with 3 entries, i=2
	 * swaps with one of indexes 0–2, then i=1 swaps with 0 or 1.
	 */
	static void shuffleArray(char[] ar)
	{
	    Random rnd = new Random();
	    for (int i = ar.length - 1; i > 0; i--)
	    {
	      // nextInt(i + 1) includes i itself, so an entry can stay in place; leaving i out would
	      // exclude some orders.
	      int index = rnd.nextInt(i + 1);
	      char a = ar[index];
	      ar[index] = ar[i];
	      ar[i] = a;
	    }
	}
	/**
	 * The ad counter shares the "bonus" file with the bonus levels' flags and counters, under its
	 * own key "adsCount".
	 */
	private static final String MY_PREFS_NAME = "bonus";
	
	/**
	 * Adds one to the stored counter each time onCreate runs. commit writes synchronously, so the
	 * count is stored before setup continues. A missing key counts as 0, so the first opening
	 * stores 1.
	 */
	public void sumAdsCounter()
	{
		SharedPreferences prefe = getSharedPreferences(MY_PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefe.edit();

		int adsCounter = prefe.getInt("adsCount", 0) + 1;
		editor.putInt("adsCount", adsCounter);
		
		editor.commit();
	}
	
	/**
	 * Sets the counter back to 0 after an interstitial is shown, so the next ad needs ADS_TRIGGER
	 * more openings.
	 */
	public void resetAdsCounter()
	{
		SharedPreferences prefe = getSharedPreferences(MY_PREFS_NAME,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefe.edit();

		int adsCounter = 0;
		editor.putInt("adsCount", adsCounter);
		
		editor.commit();
	}
	
	/**
	 * Reads the counter, with 0 when unset. win_process calls it twice, once for the log line and
	 * once for the test, and both calls see the same stored value.
	 */
	public int getAdsCounter()
	{
		SharedPreferences prefe = getSharedPreferences(MY_PREFS_NAME,
				Context.MODE_PRIVATE);

        int counter = prefe.getInt("adsCount", 0);
		return counter;
	}
}
