/*
 * Loads the saved page named by the first argument as UTF-8 text, then prints the validity check
 * followed by one labelled line for each of the seven values.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.talnorel.virginminuteschecker.IVMCScraper;
import com.talnorel.virginminuteschecker.VMCScraper;

/**
 * Reads the saved account page named on the command line, says whether it is valid and prints
 * each of its values.
 */
public class ShowAccount {
	
	public static void main(String[] args) throws Exception {
		// Throws when no argument is given or the file can't be read.
		String page = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		IVMCScraper scraper = new VMCScraper();
		System.out.println("Valid: " + scraper.isValid(page));
		// A value whose label is missing comes back null and prints as the word null, so every
		// line prints even when Valid is false.
		System.out.println("Minutes Used: " + scraper.getMinutesUsed(page));
		System.out.println("Current Balance: " + scraper.getCurrentBalance(page));
		System.out.println("Charged On: " + scraper.getChargedOn(page));
		System.out.println("Monthly Charge: " + scraper.getMonthlyCharge(page));
		System.out.println("Min Amount Due: " + scraper.getMinAmountDue(page));
		System.out.println("Date Due: " + scraper.getDateDue(page));
		System.out.println("Phone Number: " + scraper.getPhoneNumber(page));
	}
	
}
