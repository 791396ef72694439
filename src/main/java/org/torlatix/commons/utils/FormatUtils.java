/*
 * Turns numbers into money text in three forms: plain with up to two decimals, shortened with a
 * unit suffix, or with thousands separators.
 */
package org.torlatix.commons.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {

	/**
	 * The optional-digit pattern drops trailing zeros, so 12.50 prints as 12.5 and 3.0 as 3.
	 */
	private static final DecimalFormat df = new DecimalFormat("#.##");
	
	public static String formatMoney(double number) {
		return df.format(number);
	}



	public static String formatMoneySymbol(double amount) {
		if (amount < 1000) {
			return df.format(amount);
		}
		String symbol = "K";
		double divisorOne = 100;
		double divisorTwo = 10;
		if (amount >= 1000000000000D) {
			symbol = "Trill";
			divisorOne = 100000000;
			divisorTwo = 10000;
		} else if (amount >= 1000000000) {
			symbol = "Bill";
			divisorOne = 1000000;
			divisorTwo = 1000;
		} else if (amount >= 1000000) {
			symbol = "Mill";
			divisorOne = 10000;
			divisorTwo = 100;
		}
		// The two divisors multiply to the unit size; e.g. 2,500,000 / 10000 / 100 gives
		// "2.5Mill", and 1500 / 100 / 10 gives "1.5K".
		return df.format(amount / divisorOne / divisorTwo) + symbol;
	}
	
	public static String insertCommas(BigDecimal number) {
        return new DecimalFormat("#,##0").format(number);
    }

	public static String insertCommas(String number) {
		try {
			return insertCommas(new BigDecimal(number));
		} catch(Exception err) {
			// Any text that fails to parse as a number is returned unchanged.
			return number;
		}
	}

}
