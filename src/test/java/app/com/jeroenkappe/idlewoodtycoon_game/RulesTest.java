/*
 * Checks two MainActivity rules directly: how formatCash shortens amounts by size, and how
 * applyElapsedProfit caps sold cash at the cash storage and turns the excess back into wood.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;

import static org.junit.Assert.assertEquals;

public class RulesTest extends GameTest {

    @Test
    public void amountsAreShortenedByTheirSize() {
        game.launch();
        assertEquals("999,999", MainActivity.formatCash(new BigDecimal("999999")));
        assertEquals("2.5M", MainActivity.formatCash(new BigDecimal("2500000")));
        assertEquals("1.234B", MainActivity.formatCash(new BigDecimal("1234000000")));
        // At one octillion the suffix has a space before it, unlike the smaller suffixes, and a
        // thousand decillions prints the infinity sign.
        assertEquals("1.0 Oc", MainActivity.formatCash(new BigDecimal(MainActivity.octillion)));
        assertEquals("\u221e", MainActivity.formatCash(new BigDecimal(MainActivity.decillion.multiply(BigInteger.valueOf(1000)))));
    }

    @Test
    public void cashAboveTheVaultGoesBackIntoWood() {
        game.launch();
        MainActivity.cash = BigInteger.valueOf(49999);
        MainActivity.wood = BigInteger.TEN;
        MainActivity.sellersProfitPerSecond = BigInteger.valueOf(5);
        // One second at 5 sales a second fills cash to 50,000. Only the one wood whose dollar fit
        // is gone, leaving 9.
        MainActivity.applyElapsedProfit(1);
        assertEquals(BigInteger.valueOf(50000), MainActivity.cash);
        assertEquals(BigInteger.valueOf(9), MainActivity.wood);
        // Blue ash, $1.5 a wood: five sold into the full vault earn $7, which is four wood again.
        MainActivity.selectedTreeIndex = 1;
        MainActivity.applyElapsedProfit(1);
        assertEquals(BigInteger.valueOf(50000), MainActivity.cash);
        assertEquals(BigInteger.valueOf(8), MainActivity.wood);
    }
}
