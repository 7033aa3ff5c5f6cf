/*
 * Tests the scraper against a made-up account page read from the classpath and against small
 * inline fragments, covering value extraction, validity and the label matching rules.
 */
package com.talnorel.virginminuteschecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class VMCScraperTest {
	
	private final IVMCScraper	scraper = new VMCScraper();
	
	// The made-up account page, holding the values both as table rows and inline.
	private String	accountPage() throws Exception {
		// The test fails with an exception if account.html is not on the classpath.
		return new String(Files.readAllBytes(Paths.get(getClass().getResource("/account.html").toURI())),
				StandardCharsets.UTF_8);
	}
	
	@Test
	public void readsEachValueOfTheAccountPage() throws Exception {
		String page = accountPage();
		assertEquals("312 of 400", scraper.getMinutesUsed(page));
		assertEquals("$18.43", scraper.getCurrentBalance(page));
		assertEquals("11/15/2026", scraper.getChargedOn(page));
		assertEquals("$40.00", scraper.getMonthlyCharge(page));
		assertEquals("$18.43", scraper.getMinAmountDue(page));
		assertEquals("12/02/2026", scraper.getDateDue(page));
		assertEquals("555-0100", scraper.getPhoneNumber(page));
	}
	
	@Test
	public void isValidOnlyForTheAccountPage() throws Exception {
		assertTrue(scraper.isValid(accountPage()));
		// Here Phone Number takes "Password" as its value once the tags are skipped. The other six
		// labels are missing, so the form is rejected.
		assertFalse(scraper.isValid("<form><label>Phone Number</label><input name=\"phone\"/>"
				+ "<label>Password</label><input type=\"password\"/></form>"));
		// Empty text holds no label, so all seven getters return null.
		assertFalse(scraper.isValid(""));
	}
	
	@Test
	public void labelRules() {
		// The label matches despite a different case and a space before the colon.
		assertEquals("120", scraper.getMinutesUsed("<p>MINUTES used : 120</p>"));
		// The colon, newline, spaces and both opening tags are skipped, then trim removes the
		// spaces around the amount.
		assertEquals("$5.00", scraper.getMonthlyCharge("Monthly Charge:\n <div> <span class=\"v\">\n $5.00 </span></div>"));
		// An absent label gives null even when another label is present.
		assertNull(scraper.getDateDue("<p>Minutes Used: 120</p>"));
	}
	
}
