package com.talnorel.virginminuteschecker;

/**
 * Contract for pulling account values out of one fetched page; every method takes that same full
 * page text.
 */
public interface IVMCScraper {
	
	// Each getter extracts one value from the fetched page content.
	public String	getMinutesUsed(String webPageContent);
	public String	getCurrentBalance(String webPageContent);
	public String	getChargedOn(String webPageContent);
	public String	getMonthlyCharge(String webPageContent);
	public String	getMinAmountDue(String webPageContent);
	public String	getDateDue(String webPageContent);
	public String	getPhoneNumber(String webPageContent);
	
	// Validates that what we're looking at is what we're expecting to see..
	public boolean	isValid(String webPageContent);
	
}
