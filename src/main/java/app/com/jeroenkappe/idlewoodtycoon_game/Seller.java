/*
 * Mutable state of one seller type, which the hire code changes in place. The constructor also
 * copies the starting profit, hire count and cost into the initial fields, so reset() can put
 * those values back when the game is reset.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigInteger;

public class Seller
{
    //Variables:
    String name;
    BigInteger profit;
    int hired;
    BigInteger cost;
    int imageRes;

    BigInteger initialProfit;
    int initialHired;
    BigInteger initialCost;

    //Constructor:
    public Seller(String n, BigInteger p, int h, BigInteger c, int i)
    {
        name = n;
        profit = p;
        hired = h;
        cost = c;
        imageRes = i;

        initialProfit = p;
        initialHired = h;
        initialCost = c;
    }

    public void reset()
    {
        profit = initialProfit;
        hired = initialHired;
        cost = initialCost;
    }

    public BigInteger getProfit()
    {
        return profit;
    }
}
