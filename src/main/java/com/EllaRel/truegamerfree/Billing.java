/*
 * Sells coin packs through in-app billing and adds the bought coins to a count kept in shared
 * preferences. Billing setup starts in onCreate, and a tapped button's tag picks one of five SKUs
 * for getCoins to buy. When the purchase flow returns through onActivityResult, the purchase
 * listener calls consumeItem, which queries the inventory. The inventory listener turns the stored
 * item number back into a SKU and consumes that purchase. On success, the consume listener
 * converts the SKU to a coin amount and passes it to modificarCoins. The item field is the only
 * state shared between the tap and the inventory step.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.EllaRel.truegamerfree.util.IabHelper;
import com.EllaRel.truegamerfree.util.IabResult;
import com.EllaRel.truegamerfree.util.Inventory;
import com.EllaRel.truegamerfree.util.Purchase;

public class Billing extends Activity {

	IabHelper mHelper;
	/**
	 * Holds the tag (1 to 5) of the last tapped button. The inventory listener reads it again to
	 * choose which SKU to consume, so a new tap before the query finishes changes the SKU it looks
	 * up.
	 */
	public int item;
	MediaPlayer navigate;
	Dialog mensaje_getCoins;

	/**
	 * Product IDs sent to the billing helper. coinsForSku maps each one back to the coin amount it
	 * grants.
	 */
	static final String SKU_300 = "300_coins";
    static final String SKU_600 = "600_coins";
    static final String SKU_800 = "800_coins";
    static final String SKU_1500 = "1500_coins";
    static final String SKU_3000 = "3000_coins";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.purchase);
        navigate = MediaPlayer
                .create(getBaseContext(), R.raw.navigation);
		
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		mHelper = new IabHelper(this, base64EncodedPublicKey);
        // Setup runs asynchronously and its result is only logged; getCoins does not check whether
        // setup succeeded.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d("BILLING", "In-app Billing setup failed: " + result);
                } else {
                    Log.d("BILLING", "In-app Billing is set up OK");
                }
            }
        });
	}

	public void getCoins(View v) {

		// The tag must parse as an integer or a NumberFormatException is thrown. Values outside 1
		// to 5 match no case and launch nothing.
		item = Integer.parseInt(v.getTag().toString());
		Log.d("TAG",Integer.toString(item));
		
		// Each pack gets its own request code, 10001 to 10005, and its own payload string. For
		// example, tag 4 launches SKU_1500 with code 10004.
		switch (item) {
        	case 1:
        		mHelper.launchPurchaseFlow(this, SKU_300, 10001, mPurchaseFinishedListener, "mypurchasetoken1");
        		break;
        	case 2:
        		mHelper.launchPurchaseFlow(this, SKU_600, 10002, mPurchaseFinishedListener, "mypurchasetoken2");
        		break;
        	case 3:
        		mHelper.launchPurchaseFlow(this, SKU_800, 10003, mPurchaseFinishedListener, "mypurchasetoken3");
        		break;
        	case 4:
        		mHelper.launchPurchaseFlow(this, SKU_1500, 10004, mPurchaseFinishedListener, "mypurchasetoken4");
        		break;
        	case 5:
        		mHelper.launchPurchaseFlow(this, SKU_3000, 10005, mPurchaseFinishedListener, "mypurchasetoken5");
        		break;
        }
	}
	
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            // A failed purchase returns before the Purchase is read. A SKU outside the five
            // constants is also ignored and never consumed.
            if (result.isFailure()) {
                return;
            }
            else if (purchase.getSku().equals(SKU_300)) {
            	consumeItem();
            }
            else if (purchase.getSku().equals(SKU_600)) {
            	consumeItem();
            }
            else if (purchase.getSku().equals(SKU_800)) {
            	consumeItem();
            }
            else if (purchase.getSku().equals(SKU_1500)) {
            	consumeItem();
            }
            else if (purchase.getSku().equals(SKU_3000)) {
            	consumeItem();
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            
        	if (result.isFailure()) {
                return;
            }

        	String sku;
        	// This maps the stored button number back to a SKU, for example item 3 gives SKU_800.
        	// Any other value returns without consuming anything.
        	switch (item) {
            	case 1:
            		sku = SKU_300;
            		break;
            	case 2:
            		sku = SKU_600;
            		break;
            	case 3:
            		sku = SKU_800;
            		break;
            	case 4:
            		sku = SKU_1500;
            		break;
            	case 5:
            		sku = SKU_3000;
            		break;
            	default:
            		return;
            }

        	Purchase purchase = inventory.getPurchase(sku);
        	// A null result means the inventory holds no owned purchase of that SKU, so nothing is
        	// consumed or credited.
        	if (purchase != null) {
        		mHelper.consumeAsync(purchase, mConsumeFinishedListener);
        	}
        }
    };
    
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = 
            new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            if (result.isSuccess()) {
                Log.d("BILLING", "Consumed");
                // Coins are credited only after a successful consume. An unknown SKU gives 0 and
                // leaves the balance untouched.
                int coinsComprados = coinsForSku(purchase.getSku());
                if (coinsComprados > 0) {
                    modificarCoins(coinsComprados);
                }
            }
            else {
            	Log.d("FAILED", "Consumption");
            }
        }
    };
    
    public void consumeItem() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    /**
     * Returns the coin count for a SKU, or 0 for anything else, including null.
     */
    private static int coinsForSku(String sku) {
        if (SKU_300.equals(sku)) return 300;
        if (SKU_600.equals(sku)) return 600;
        if (SKU_800.equals(sku)) return 800;
        if (SKU_1500.equals(sku)) return 1500;
        if (SKU_3000.equals(sku)) return 3000;
        return 0;
    }

	@Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the billing helper. The field is then nulled, so later helper calls from
        // callbacks would find no helper.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
        navigate.release();
    }
	
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
		// Pressing back reopens the menu activity after closing this one.
		Intent i = new Intent(Billing.this, menu.class);
		finish();
		startActivity(i);
    }
    
    public void modificarCoins(int coinsComprados) {
		
		SharedPreferences prefe = getSharedPreferences("datos", Context.MODE_PRIVATE);
		// Read-modify-write on the "coins" key, starting from 0 if it is absent. For example, a
		// stored 200 plus a 600 pack is saved as 800.
		int coins = prefe.getInt("coins", 0);
		coins += coinsComprados;

		SharedPreferences.Editor editor = prefe.edit();
		editor.putInt("coins", coins).apply();
		editor.commit();
		
		// The ok and close buttons both just dismiss the dialog.
		mensaje_getCoins = new Dialog(Billing.this);
		mensaje_getCoins.setContentView(R.layout.message);
		TextView texto = (TextView) mensaje_getCoins.findViewById(R.id.message);
		ImageView ok = (ImageView) mensaje_getCoins.findViewById(R.id.ok_message);
		ImageView close = (ImageView) mensaje_getCoins.findViewById(R.id.close_message);
		
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mensaje_getCoins.dismiss();
			}
		});
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mensaje_getCoins.dismiss();
			}
		});
		
		// Shows the new total balance, not the number of coins just bought.
		texto.setText("Congratulations, you now have " + coins + " coins to use in tons of hints and clues for solving new puzzles!");
        Typeface fuente_pixeleada = Typeface.createFromAsset(getAssets(), "pixel.ttf");
		texto.setTypeface(fuente_pixeleada);
		mensaje_getCoins.setTitle("Alert");
		mensaje_getCoins.show();
	}
}
