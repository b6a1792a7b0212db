/*
 * Robolectric tests of the guessing screen, where the player spells a character's name with letter
 * buttons. Most tests reach it as a player would: launcher, menu, level 1, then a tap on a
 * character slot. A few tests build it straight from an intent with the nivel and nombre_personaje
 * extras. The helpers type by clicking the visible button tagged with each letter, and they read
 * the answer cells back as drawable ids. The results are then checked as coins, cleared marks and
 * level counts in the datos and bonus preferences.
 */
package com.EllaRel.truegamerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The fourteen letter button ids. Only buttons in this list can be found by the button helper.
     */
    private static final int[] LETTERS = {R.id.letra1, R.id.letra2, R.id.letra3, R.id.letra4, R.id.letra5,
            R.id.letra6, R.id.letra7, R.id.letra8, R.id.letra9, R.id.letra10, R.id.letra11, R.id.letra12,
            R.id.letra13, R.id.letra14};

    @Before
    public void setUp() {
        Screens.hostMedia();
    }

    /** Opens level 1's character in the given slot (3 = "ken") with that many coins. */
    private static game_screen play(int slot, int coins) throws Exception {
        // Reaching the level grants the daily 30 coins, so the balance is overwritten afterwards
        // to give each test its own amount.
        nivel level = Screens.level(1);
        Screens.prefs("datos").edit().putInt("coins", coins).commit();
        // The slot id is looked up by its name, personaje plus the number, so any slot can be
        // passed as an int.
        level.findViewById(level.getResources().getIdentifier("personaje" + slot, "id", level.getPackageName()))
                .performClick();
        return Screens.next(level, game_screen.class);
    }

    private static void type(game_screen game, String letters) {
        // Clicks one button per letter, in order. A letter with no visible button fails the test
        // through button.
        for (char letter : letters.toCharArray()) button(game, letter).performClick();
    }

    private static View button(game_screen game, char letter) {
        for (int id : LETTERS) {
            View button = game.findViewById(id);
            // Only visible buttons match. When two buttons carry the same letter, the first one in
            // LETTERS order is used.
            if (button.getVisibility() == View.VISIBLE && button.getTag().toString().equals("" + letter)) return button;
        }
        throw new AssertionError("no letter button " + letter);
    }

    private static List<Integer> cells(game_screen game) {
        List<Integer> shown = new ArrayList<>();
        // Reads row 1 and then row 2, left to right, so index i is answer cell i. For "ken" it
        // returns exactly three entries, so the rows hold one cell per letter of the name.
        for (int line : new int[] {R.id.linea1, R.id.linea2}) {
            LinearLayout row = game.findViewById(line);
            for (int i = 0; i < row.getChildCount(); i++) shown.add(Screens.shown((ImageView) row.getChildAt(i)));
        }
        return shown;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int coins() {
        // The default is -1, so a missing coins key is not mistaken for a real balance of 0.
        return Screens.prefs("datos").getInt("coins", -1);
    }

    @Test
    public void showsThePictureAWholeCellPerLetterAndWholeButtonsHoldingTheName() throws Exception {
        Screens.launch();
        // Built straight from an intent so a long two-word name is laid out: level 8, "pokemon
        // trainer".
        game_screen game = Robolectric.buildActivity(game_screen.class,
                new Intent().putExtra("nivel", "8").putExtra("nombre_personaje", "pokemon trainer")).setup().get();

        assertEquals(R.drawable.im_pokemon_trainer, Screens.shown(game.findViewById(R.id.imageView1)));
        for (int line : new int[] {R.id.linea1, R.id.linea2}) {
            LinearLayout row = game.findViewById(line);
            // "pokemontrainer" has 14 letters, so the two rows get 7 cells each.
            assertEquals(7, row.getChildCount());
            for (int i = 0; i < 7; i++) {
                ImageView cell = (ImageView) row.getChildAt(i);
                // Each cell must be on screen at its drawable's natural width, so a squeezed or
                // clipped row fails.
                assertWhole(cell, cell.getDrawable().getIntrinsicWidth());
            }
        }
        StringBuilder buttons = new StringBuilder();
        for (int id : LETTERS) {
            View button = game.findViewById(id);
            assertWhole(button, button.getLayoutParams().width);
            buttons.append(button.getTag());
        }
        // Each matched letter is removed from the collected tags, so the two o's, e's, n's and r's
        // each need their own button. With 14 letters and 14 buttons, the buttons hold exactly the
        // name's letters.
        for (char letter : "pokemontrainer".toCharArray()) {
            int at = buttons.indexOf("" + letter);
            assertTrue("missing " + letter, at >= 0);
            buttons.deleteCharAt(at);
        }
    }

    /** The view is on screen at its full width, with nothing of it cut off. */
    private static void assertWhole(View view, int width) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing of the view is visible. The width check then
        // catches a view that is only partly cut off.
        assertTrue(view.getGlobalVisibleRect(shown));
        assertEquals(width, shown.width());
    }

    @Test
    public void lettersFillTheFirstEmptyCellAndDeleteTakesBackTheLastTyped() throws Exception {
        game_screen game = play(3, 30);

        type(game, "ke");
        // Typed letters fill the cells from the left, and the unfilled third cell shows the empty
        // image.
        assertEquals(List.of(R.drawable.k, R.drawable.e, R.drawable.vacio_base), cells(game));
        // Delete clears the last typed letter, e, and typing e again refills that same cell.
        game.eliminar_letra(null);
        assertEquals(List.of(R.drawable.k, R.drawable.vacio_base, R.drawable.vacio_base), cells(game));
        type(game, "e");
        assertEquals(List.of(R.drawable.k, R.drawable.e, R.drawable.vacio_base), cells(game));
    }

    @Test
    public void revealAsksThenBuysARightLetterThatDeleteKeeps() throws Exception {
        game_screen game = play(3, 100);

        // With 100 coins, a reveal costs 30 and leaves 70.
        game.message_reveal(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Use 30 coins to reveal a letter?", text(ask, R.id.message));
        ask.findViewById(R.id.ok_message).performClick();
        assertEquals(70, coins());
        List<Integer> shown = cells(game);
        int[] right = {R.drawable.k, R.drawable.e, R.drawable.n};
        int bought = -1;
        // Which cell is revealed is not fixed, so any filled cell passes if it holds the right
        // letter for its position.
        for (int i = 0; i < 3; i++) {
            if (shown.get(i) != R.drawable.vacio_base) {
                assertEquals(right[i], (int) shown.get(i));
                bought = i;
            }
        }
        assertTrue(bought >= 0);

        // With nothing typed, delete must leave the bought letter in place, so the board is
        // unchanged.
        game.eliminar_letra(null);
        assertEquals(shown, cells(game));
    }

    @Test
    public void rightBoardWinsTenCoinsAndReturnsToTheLevel() throws Exception {
        game_screen game = play(3, 30);

        // The full right name wins as soon as it is typed: 30 + 10 = 40 coins, ken is set to "si",
        // and level 1's count goes from 0 to 1.
        type(game, "ken");
        assertEquals(40, coins());
        assertEquals("si", Screens.prefs("datos").getString("ken", ""));
        assertEquals(1, Screens.prefs("datos").getInt("1", 0));
        Dialog win = ShadowDialog.getLatestDialog();
        assertEquals("You've Won 10 Coins!", text(win, R.id.win_msj));

        win.findViewById(R.id.close_win).performClick();
        assertFalse(win.isShowing());
        assertEquals("1", Screens.next(game, nivel.class).getIntent().getStringExtra("nivel"));
        // The first launch seeds adsCount at 1. By the time the level screen is rebuilt after this
        // win, it reads 2.
        assertEquals(2, Screens.prefs("bonus").getInt("adsCount", 0));
    }

    @Test
    public void winReachingAThresholdUnlocksAndThirdOpeningShowsTheAd() throws Exception {
        Screens.launch();
        // Level 1 goes from 11 to 12 with this win, so the total becomes 12 + 12 + 3 = 27, the
        // total that opens row 4 on the level select. The unlock is stored as "d".
        Screens.prefs("datos").edit().putInt("1", 11).putInt("2", 12).putInt("3", 3).commit();
        // With adsCount at 2, this opening is the third, so the ad path runs and the counter
        // returns to 0.
        Screens.prefs("bonus").edit().putInt("adsCount", 2).commit();
        game_screen game = play(3, 30);

        type(game, "ken");
        Dialog win = ShadowDialog.getLatestDialog();
        assertEquals("You've Unlocked a New Level!", text(win, R.id.win_msj));
        assertTrue(Screens.prefs("datos").getBoolean("d", false));

        win.findViewById(R.id.close_win).performClick();
        assertEquals("1", Screens.next(game, nivel.class).getIntent().getStringExtra("nivel"));
        assertEquals(0, Screens.prefs("bonus").getInt("adsCount", -1));
    }

    @Test
    public void wrongFullBoardGivesNothing() throws Exception {
        game_screen game = play(3, 30);

        // "nek" has the right letters in the wrong order. The full board is judged wrong, and no
        // coins, mark or count are given.
        type(game, "nek");
        assertEquals(30, coins());
        assertEquals("no", Screens.prefs("datos").getString("ken", ""));
        assertEquals(0, Screens.prefs("datos").getInt("1", -1));
    }

    @Test
    public void bonusLevelWinIsStoredInBonus() throws Exception {
        Screens.launch();
        // Level 14 is a bonus level, so the win is stored in the bonus preferences and datos keeps
        // 0 for "14".
        game_screen game = Robolectric.buildActivity(game_screen.class,
                new Intent().putExtra("nivel", "14").putExtra("nombre_personaje", "abe")).setup().get();

        type(game, "abe");
        assertEquals(40, coins());
        assertEquals("si", Screens.prefs("bonus").getString("abe", ""));
        assertEquals(1, Screens.prefs("bonus").getInt("14", 0));
        assertEquals(0, Screens.prefs("datos").getInt("14", 0));
    }

    @Test
    public void clueCostsFiftyOnceThenShowsAgainFree() throws Exception {
        // 100 coins pay 50 for the clue. Asking again shows the same clue without a second charge.
        game_screen game = play(3, 100);

        game.message_clue(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Use 50 coins to get a Clue?", text(ask, R.id.message));
        ask.findViewById(R.id.ok_message).performClick();
        Dialog clue = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.ken), text(clue, R.id.clue));
        assertEquals(50, coins());
        clue.findViewById(R.id.clue_button).performClick();
        assertFalse(clue.isShowing());

        game.message_clue(null);
        assertEquals(game.getString(R.string.ken), text(ShadowDialog.getLatestDialog(), R.id.clue));
        assertEquals(50, coins());
    }

    @Test
    public void tooFewCoinsForRevealOrClueOffersTheCoinShop() throws Exception {
        // 20 coins are below the reveal's 30, and 40 below the clue's 50. Confirming either offer
        // opens Billing and spends nothing.
        game_screen game = play(3, 20);
        game.message_reveal(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_message).performClick();
        Screens.next(game, Billing.class);

        game = play(3, 40);
        game.message_clue(null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(text(offer, R.id.message).startsWith("You dont have enough coins to get this clue"));
        offer.findViewById(R.id.ok_message).performClick();
        Screens.next(game, Billing.class);
        assertEquals(40, coins());
    }

    @Test
    public void clearedCharacterPaysNoMoreAndRevealSaysSo() throws Exception {
        Screens.launch();
        // With ken already cleared, reveal answers with a toast. Retyping the name then leaves
        // coins at 100 and level 1's count at 1.
        Screens.prefs("datos").edit().putString("ken", "si").putInt("1", 1).commit();
        game_screen game = play(3, 100);

        game.message_reveal(null);
        assertEquals("You already cleared this stage", ShadowToast.getTextOfLatestToast());
        type(game, "ken");
        assertEquals(100, coins());
        assertEquals(1, Screens.prefs("datos").getInt("1", 0));
    }

    @Test
    public void backReturnsToTheLevel() throws Exception {
        game_screen game = play(3, 30);
        // Back must start the level the character was opened from, carrying that level's number.
        game.onBackPressed();
        assertEquals("1", Screens.next(game, nivel.class).getIntent().getStringExtra("nivel"));
    }
}
