/*
 * Tests the calculator by filling its day, month and year fields, firing the button's first action
 * listener directly and reading the result label. They check the day count from a birth date,
 * rejection of malformed or impossible dates, and that main opens a frame holding the calculator.
 */
package soltetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;
import org.junit.Test;

public class WebLaskinTest {
    /**
     * A fresh instance per call keeps tests independent; init must run before the fields are
     * touched.
     */
    String laske(String paiva, String kuukausi, String vuosi) {
	WebLaskin laskin = new WebLaskin();
	laskin.init();
	laskin.PaivaKentta.setText(paiva);
	laskin.KuukausiKentta.setText(kuukausi);
	laskin.VuosiKentta.setText(vuosi);
	laskin.LaskeNappi.getActionListeners()[0].actionPerformed(
	    new ActionEvent(laskin.LaskeNappi, ActionEvent.ACTION_PERFORMED, "Laske!"));
	return laskin.TulosTeksti.getText();
    }

    @Test
    public void ikaPaivina() {
	// Pins the default zone to UTC so it matches the expected count, which is taken in UTC.
	TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	long paivia = ChronoUnit.DAYS.between(LocalDate.of(1985, 9, 8), LocalDate.now(ZoneOffset.UTC));
	assertEquals(paivia + " päivää", laske("08", "09", "1985"));
    }

    @Test
    public void virheellinenPaivamaara() {
	assertEquals("Virhe!", laske("", "1", "2000"));
	assertEquals("Virhe!", laske("1", "x", "2000"));
	// 1900 is divisible by 100 but not 400, so it has no February 29; 2000 below does.
	assertEquals("Virhe!", laske("29", "2", "1900"));
	assertEquals("Virhe!", laske("29", "2", "2023"));
	assertEquals("Virhe!", laske("1", "0", "2000"));
	assertEquals("Virhe!", laske("1", "13", "2000"));
	assertEquals("Virhe!", laske("0", "1", "2000"));
	assertEquals("Virhe!", laske("32", "1", "2000"));
	assertTrue(laske("29", "2", "2000").endsWith(" päivää"));
	assertTrue(laske("29", "2", "2024").endsWith(" päivää"));
    }

    @Test
    public void kaynnistys() {
	System.setProperty("weblaskin.testi", "arvo");
	WebLaskin.main(new String[0]);
	// Takes the newest frame as the one main just opened.
	Frame kehys = Frame.getFrames()[Frame.getFrames().length - 1];
	try {
	    assertTrue(kehys.isShowing());
	    WebLaskin laskin = (WebLaskin) kehys.getComponent(0);
	    assertEquals("Syötä ikäsi!", laskin.TulosTeksti.getText());
	    // Shows the parameter lookup returning the system property set above, and the default when
	    // the property is absent.
	    assertEquals("arvo", laskin.getParameter("weblaskin.testi", "oletus"));
	    assertEquals("oletus", laskin.getParameter("weblaskin.puuttuu", "oletus"));
	}
	finally {
	    // Disposing in finally closes the window even when an assertion fails.
	    kehys.dispose();
	}
    }
}
