/*
 * Seeds the app's SharedPreferences on start-up, then moves straight on to menu without setting a
 * layout. Four string flags each guard one initializer: "preferencias" in "datos", and
 * "prefe_bonus", "ads" and "nivel_bonus4" in "bonus". Each initializer writes its own flag as "si"
 * in the same edit as its defaults. So each group of defaults is written once, and later launches
 * add only groups whose flag is still unset, leaving stored progress in place. avanzar runs last
 * on every launch.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class setup_pref extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);
    	SharedPreferences prefe_bonus = getSharedPreferences("bonus",Context.MODE_PRIVATE);
    	
    	// The check ignores case, and any other value, including a missing key read as "", runs
    	// the initializer.
    	if(!prefe.getString("preferencias", "").equalsIgnoreCase("si"))
    			cargar_datos();
    		
    		// The three bonus checks are independent. A store with prefe_bonus and ads already
    		// "si" but no nivel_bonus4 gets only cargar_bonus_4's keys: "17", "r" and its twelve
    		// names.
    		if(!prefe_bonus.getString("prefe_bonus", "").equalsIgnoreCase("si"))
    			cargar_datos_bonus();
    		
    		if(!prefe_bonus.getString("ads", "").equalsIgnoreCase("si"))
    			cargar_datos_ads();
    		
    		if(!prefe_bonus.getString("nivel_bonus4", "").equalsIgnoreCase("si"))
    			cargar_bonus_4();

    	// This runs after whichever initializers ran, so each launch ends in menu.
    	avanzar();
	}
	/**
	 * Writes the first bonus defaults to "bonus": integer keys "14" to "16" at 0, booleans "o" to
	 * "q" false, thirty-six names as "no", and the prefe_bonus flag.
	 */
	public void cargar_datos_bonus(){
	    	//Datos a guardar para nivel bonus

	    	SharedPreferences prefe_bonus = getSharedPreferences("bonus", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = prefe_bonus.edit();
	    	
	    	// The flag and the defaults share one commit, so if the process dies before commit the
	    	// flag stays unset and the whole group is written again next launch.
	    	editor.putString("prefe_bonus", "si");
	    	
	    	// These keys share the numbers nivel uses for levels 14 to 16. "17" is written by
	    	// cargar_bonus_4, and "1" to "13" go in "datos".
	    	editor.putInt("14", 0);
	    	editor.putInt("15", 0);
	    	editor.putInt("16", 0);
	    	
			editor.putBoolean("o", false);
			editor.putBoolean("p", false);
			editor.putBoolean("q", false);
					
			// A tag equal to one of these names stays unmarked in nivel.completados until "si" is
			// stored under it in either store.
			editor.putString("abe", "no");
			editor.putString("alice", "no");
			editor.putString("andross", "no");
			editor.putString("chrom", "no");
			editor.putString("felicia", "no");
			editor.putString("francis", "no");
			editor.putString("garrus", "no");
			editor.putString("isaac clarke", "no");
			editor.putString("lance", "no");
			editor.putString("lara croft", "no");
			editor.putString("layle", "no");
			editor.putString("sam fisher", "no");
			editor.putString("akuma", "no");
			editor.putString("alyx vance", "no");
			editor.putString("arkham", "no");
			editor.putString("bottles", "no");
			editor.putString("ellie", "no");
			editor.putString("fassad", "no");
			editor.putString("jade", "no");
			editor.putString("jim raynor", "no");
			editor.putString("lee everett", "no");
			editor.putString("max payne", "no");
			editor.putString("pit", "no");
			editor.putString("shulk", "no");
			editor.putString("chell", "no");
			editor.putString("chu chu", "no");
			editor.putString("conker", "no");
			editor.putString("ellis", "no");
			editor.putString("ezio", "no");
			editor.putString("isaac", "no");
			editor.putString("lucina", "no");
			editor.putString("maze", "no");
			editor.putString("minsc", "no");
			editor.putString("niko bellic", "no");
			editor.putString("soma cruz", "no");
			editor.putString("vamp", "no");
			
			// commit writes to disk before returning. If the write fails the flag is not saved,
			// and the group is seeded again on the next launch.
			editor.commit();
	    }
	    /**
	     * Seeds the main "datos" store with coins at 0, the preferencias flag, "rated" as "no", a
	     * "fecha" entry, integer keys "1" to "13" at 0, booleans "a" to "m" false, and the names
	     * below as "no". nivel reads coins with default 0, so the shown count is 0 both before and
	     * after this runs.
	     */
	    public void cargar_datos(){
	    	//Datos a guardar para niveles normales
	    	SharedPreferences preferencias = getSharedPreferences("datos", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = preferencias.edit();
	    	
	    	// This runs only while preferencias is not "si", so it does not reset coins once the
	    	// flag has been saved.
	    	editor.putInt("coins", 0); 
	    	editor.putString("fecha", "fecha");
	    	editor.putString("preferencias", "si"); 
	    	editor.putString("rated","no"); 
			
	    	// There are thirteen integer keys here and thirteen booleans below, "a" to "m". The
	    	// bonus store continues with "14" to "17" and "o" to "r".
	    	editor.putInt("1", 0);
			editor.putInt("2", 0);
			editor.putInt("3", 0);
			editor.putInt("4", 0);
			editor.putInt("5", 0);
			editor.putInt("6", 0);
			editor.putInt("7", 0);
			editor.putInt("8", 0);
			editor.putInt("9", 0);
			editor.putInt("10", 0);
			editor.putInt("11", 0);
			editor.putInt("12", 0);
			editor.putInt("13", 0);

			editor.putBoolean("a", false);
			editor.putBoolean("b", false);
			editor.putBoolean("c", false);
			editor.putBoolean("d", false);
			editor.putBoolean("e", false);
			editor.putBoolean("f", false);
			editor.putBoolean("g", false);
			editor.putBoolean("h", false);
			editor.putBoolean("i", false);
			editor.putBoolean("j", false);
			editor.putBoolean("k", false);
			editor.putBoolean("l", false);
			editor.putBoolean("m", false);
			
			// Keys are lower-case names with spaces and must match view tags exactly, because only
			// the stored value is compared ignoring case.
			editor.putString("iori yagami", "no");
			editor.putString("luigi", "no");
			editor.putString("dante", "no");
			editor.putString("peach", "no");
			editor.putString("bomber man", "no");
			editor.putString("pac man", "no");
			editor.putString("link", "no");
			editor.putString("ken", "no");
			editor.putString("bowser", "no");
			editor.putString("sonic", "no");
			editor.putString("joe", "no");
			editor.putString("mega man", "no");
			editor.putString("banjo", "no");
			editor.putString("chun li", "no");
			editor.putString("donkey kong", "no");
			editor.putString("gordon freeman", "no");
			editor.putString("kirby", "no");
			editor.putString("lucario", "no");
			editor.putString("met", "no");
			editor.putString("ness", "no");
			editor.putString("pikachu", "no");
			editor.putString("sly cooper", "no");
			editor.putString("toad", "no");
			editor.putString("wario", "no");
			editor.putString("bison", "no");
			editor.putString("bub", "no");
			editor.putString("diddy kong", "no");
			editor.putString("fox mccloud", "no");
			editor.putString("birdo", "no");
			editor.putString("mario", "no");
			editor.putString("little mac", "no");
			editor.putString("master hand", "no");
			editor.putString("neo cortex", "no");
			editor.putString("rayman", "no");
			editor.putString("spyro", "no");
			editor.putString("waluigi", "no");
			editor.putString("blanka", "no");
			editor.putString("captain falcon", "no");
			editor.putString("cloud strife", "no");
			editor.putString("groose", "no");
			editor.putString("kazuya mishima", "no");
			editor.putString("liu kang", "no");
			editor.putString("lucas", "no");
			editor.putString("ridley", "no");
			editor.putString("ryu", "no");
			editor.putString("solid snake", "no");
			editor.putString("miles prower", "no");
			editor.putString("terry bogard", "no");
			editor.putString("bob", "no");
			editor.putString("dhalsim", "no");
			editor.putString("goemon", "no");
			editor.putString("midna", "no");
			editor.putString("samus aran", "no");
			editor.putString("saria", "no");
			editor.putString("wolf odonnel", "no");
			editor.putString("yoshi", "no");
			editor.putString("klonoa", "no");
			editor.putString("meat boy", "no");
			editor.putString("pyramid head", "no");
			editor.putString("tetra", "no");
			editor.putString("andy", "no");
			editor.putString("crono", "no");
			editor.putString("dynamo", "no");
			editor.putString("harman smith", "no");
			editor.putString("raiden", "no");
			editor.putString("kratos", "no");
			editor.putString("marth", "no");
			editor.putString("meta knight", "no");
			editor.putString("phoenix wright", "no");
			editor.putString("sora", "no");
			editor.putString("zangief", "no");
			editor.putString("zelda", "no");
			editor.putString("frogger", "no");
			editor.putString("guile", "no");
			editor.putString("grahim", "no");
			editor.putString("leon kennedy", "no");
			editor.putString("makar", "no");
			editor.putString("mother brain", "no");
			editor.putString("reptile", "no");
			editor.putString("roy", "no");
			editor.putString("sigma", "no");
			editor.putString("star man", "no");
			editor.putString("strider hiryu", "no");
			editor.putString("tom nook", "no");
			editor.putString("blinky", "no");
			editor.putString("daisy", "no");
			editor.putString("goomba", "no");
			editor.putString("kim kaphwan", "no");
			editor.putString("master chief", "no");
			editor.putString("paula", "no");
			editor.putString("peppy hare", "no");
			editor.putString("pokemon trainer", "no");
			editor.putString("shadow", "no");
			editor.putString("snorlax", "no");
			editor.putString("vega", "no");
			editor.putString("zero", "no");
			editor.putString("celebi", "no");
			editor.putString("crazy hand", "no");
			editor.putString("eevee", "no");
			editor.putString("honda", "no");
			editor.putString("king dedede", "no");
			editor.putString("lloyd irving", "no");
			editor.putString("marcus fenix", "no");
			editor.putString("mia", "no");
			editor.putString("mr resetti", "no");
			editor.putString("nemesis", "no");
			editor.putString("pinky", "no");
			editor.putString("skull kid", "no");
			editor.putString("big daddy", "no");
			editor.putString("bob omb", "no");
			editor.putString("flareon", "no");
			editor.putString("gray fox", "no");
			editor.putString("inky", "no");
			editor.putString("medli", "no");
			editor.putString("metroid", "no");
			editor.putString("mumbo jumbo", "no");
			editor.putString("rachel", "no");
			editor.putString("sakura", "no");
			editor.putString("slippy toad", "no");
			editor.putString("vergil", "no");
			editor.putString("albert wesker", "no");
			editor.putString("faith connors", "no");
			editor.putString("gantz", "no");
			editor.putString("glados", "no");
			editor.putString("jeff", "no");
			editor.putString("jinjo", "no");
			editor.putString("ristar", "no");
			editor.putString("rita mordio", "no");
			editor.putString("shy guy", "no");
			editor.putString("space invader", "no");
			editor.putString("tear grants", "no");
			editor.putString("tingle", "no");
			editor.putString("adam jensen", "no");
			editor.putString("asuka kazama", "no");
			editor.putString("fi", "no");
			editor.putString("fobby", "no");
			editor.putString("laguna loire", "no");
			editor.putString("nathan drake", "no");
			editor.putString("quill", "no");
			editor.putString("riku", "no");
			editor.putString("roxas", "no");
			editor.putString("sheik", "no");
			editor.putString("tabuu", "no");
			editor.putString("xion", "no");
			editor.putString("ai ai", "no");
			editor.putString("aku aku", "no");
			editor.putString("ashley", "no");
			editor.putString("clyde", "no");
			editor.putString("ethan kairos", "no");
			editor.putString("jake", "no");
			editor.putString("kk slider", "no");
			editor.putString("ralf jones", "no");
			editor.putString("shanoa", "no");
			editor.putString("shantae", "no");
			editor.putString("sir arthur", "no");
			editor.putString("vector man", "no");

	    	editor.commit();
	    }
	    /**
	     * Sets the ads flag and starts "adsCount" at 1, not 0, in the "bonus" store.
	     */
	    public void cargar_datos_ads(){
	    	//Publicidad
	    	SharedPreferences prefe_bonus_ads = getSharedPreferences("bonus", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = prefe_bonus_ads.edit();
	    	
	    	editor.putString("ads", "si");
	    	editor.putInt("adsCount", 1); 
	    	editor.apply();
	    	editor.commit();
	    }
	    
	    /**
	     * Adds the keys for the b4 level to "bonus": "17" at 0, boolean "r" false and twelve names
	     * as "no". Its own nivel_bonus4 flag lets stores seeded earlier still receive them.
	     */
	    public void cargar_bonus_4(){

	    	SharedPreferences prefe_bonus_ads = getSharedPreferences("bonus", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = prefe_bonus_ads.edit();
	    	
	    	editor.putInt("17", 0);
	    	editor.putBoolean("r", false);
	    	editor.putString("nivel_bonus4","si");
			editor.putString("axel", "no");
			editor.putString("big boss", "no");
			editor.putString("bill rizer", "no");
			editor.putString("cinder", "no");
			editor.putString("lord deimos", "no");
			editor.putString("marco rossi", "no");
			editor.putString("marina", "no");
			editor.putString("rash", "no");
			editor.putString("red bird", "no");
			editor.putString("regina", "no");
			editor.putString("sol badguy", "no");
			editor.putString("tiffi", "no");	
	    	editor.apply();
	    	editor.commit();
	    }
	    /**
	     * finish before startActivity still starts menu, and this activity leaves the back stack,
	     * so back from menu does not come here.
	     */
	    public void avanzar() {
			Intent i = new Intent(this, menu.class);
	        finish();
			startActivity(i);
		}

	 
}
