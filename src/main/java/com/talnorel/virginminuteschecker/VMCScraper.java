/*
 * Pulls the account values out of page text, using one regular expression per label. Each getter
 * hands its label to find, and isValid calls all seven getters and needs every one to find its
 * label. No state is kept, so calls may come in any order.
 */
package com.talnorel.virginminuteschecker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the account values out of one fetched account page: each value follows its label, found
 * in any case, past a colon, whitespace and markup tags, and runs up to the next tag.
 */
public class VMCScraper implements IVMCScraper {
	
	// Skips what may stand between a label and its value, then takes the value up to the next tag.
	private static final String	VALUE_PATTERN = "(?:\\s|:|<[^>]*>)*([^<]*)";
	
	// Each getter extracts one value from the fetched page content, or null without its label.
	public String	getMinutesUsed(String webPageContent)	{ return find(webPageContent, "Minutes Used"); }
	public String	getCurrentBalance(String webPageContent)	{ return find(webPageContent, "Current Balance"); }
	public String	getChargedOn(String webPageContent)	{ return find(webPageContent, "Charged On"); }
	public String	getMonthlyCharge(String webPageContent)	{ return find(webPageContent, "Monthly Charge"); }
	public String	getMinAmountDue(String webPageContent)	{ return find(webPageContent, "Min Amount Due"); }
	public String	getDateDue(String webPageContent)	{ return find(webPageContent, "Date Due"); }
	public String	getPhoneNumber(String webPageContent)	{ return find(webPageContent, "Phone Number"); }
	
	// Validates that what we're looking at is what we're expecting to see: all seven values found.
	public boolean	isValid(String webPageContent) {
		// Every getter runs before the loop, so the page is always scanned seven times.
		String[] values = {
			getMinutesUsed(webPageContent), getCurrentBalance(webPageContent), getChargedOn(webPageContent),
			getMonthlyCharge(webPageContent), getMinAmountDue(webPageContent), getDateDue(webPageContent),
			getPhoneNumber(webPageContent) };
		for (String value : values) {
			if (value == null) return false;
		}
		return true;
	}
	
	// Returns the trimmed text that follows the label, or null when the page doesn't hold the label.
	private static String	find(String webPageContent, String label) {
		// Quoting makes the label literal, and the flag lets "MINUTES used" match. The pattern is
		// built on every call, and the label may match anywhere in the text.
		Matcher matcher = Pattern.compile(Pattern.quote(label) + VALUE_PATTERN, Pattern.CASE_INSENSITIVE)
				.matcher(webPageContent);
		// Only the first occurrence counts. Trim drops the spaces left before the next tag, so "
		// $5.00 " becomes "$5.00". A label followed only by tags or whitespace up to the end of
		// the page gives "", not null, and isValid accepts that.
		return matcher.find() ? matcher.group(1).trim() : null;
	}
	
}
