/*
 * A small AWT applet that shows a person's age in days, counted from a birth date typed as day,
 * month and year. jbInit builds three stacked rows: a result label, the three entry fields
 * separated by dots, and a button whose listener calls LaskeNappi_actionPerformed. That handler
 * parses and checks the date, then subtracts it from the current time. main runs the same applet
 * inside a Frame, sets isStandalone so getParameter reads system properties, and calls init and
 * start itself.
 */
package soltetro;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.GregorianCalendar;

public class WebLaskin extends Applet {
    boolean isStandalone = false;
    GridLayout Pystyjako = new GridLayout();

    Panel Tulospaneeli = new Panel();
    Panel Syottopaneeli = new Panel();
    Panel Nappipaneeli = new Panel();

    Label TulosTeksti = new Label();
    TextField PaivaKentta = new TextField();
    TextField KuukausiKentta = new TextField();
    TextField VuosiKentta = new TextField();
    Label Piste1 = new Label();
    Label Piste2 = new Label();

    Button LaskeNappi = new Button();
    //Get a parameter value
    public String getParameter(String key, String def) {
        // A standalone run has no applet parameters, so system properties serve instead; otherwise
        // the applet parameter is used, falling back to def when it is absent.
        return isStandalone ? System.getProperty(key, def) :
            (getParameter(key) != null ? getParameter(key) : def);
    }

    public void init() {
        try {
            // A failure while building the interface is only printed, so the applet still shows
            // whatever was added before it.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
	// Only rows are set, so the three panels stack vertically, one per row, in the order they are
	// added below.
	Pystyjako.setRows(3);
	this.setLayout(Pystyjako);

	TulosTeksti.setFont(new Font("SansSerif", Font.PLAIN, 22));
	TulosTeksti.setText("Syötä ikäsi!");

	PaivaKentta.setColumns(2);
	KuukausiKentta.setColumns(2);
	VuosiKentta.setColumns(4);
	Piste1.setText(".");
	Piste2.setText(".");

	LaskeNappi.setLabel("Laske!");
	LaskeNappi.addActionListener(new ActionListener()
        {                public void actionPerformed(ActionEvent e)
            {
		LaskeNappi_actionPerformed(e);
            }        });

	this.add(Tulospaneeli, null);
	Tulospaneeli.add(TulosTeksti, null);

	this.add(Syottopaneeli, null);
	Syottopaneeli.add(PaivaKentta, null);
	Syottopaneeli.add(Piste1, null);
	Syottopaneeli.add(KuukausiKentta, null);
	Syottopaneeli.add(Piste2, null);
	Syottopaneeli.add(VuosiKentta, null);

	this.add(Nappipaneeli, null);
	Nappipaneeli.add(LaskeNappi, null);
    }

    //Start the applet
    public void start() {
    }
    //Stop the applet
    public void stop() {
    }
    //Destroy the applet
    public void destroy() {
    }
    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }
    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }
    //Main method
    public static void main(String[] args) {
	WebLaskin laskin = new WebLaskin();
	laskin.isStandalone = true;
	Frame kehys = new Frame("WebLaskin");
	kehys.add(laskin);
	// A Frame is not a browser, so init and start are called here in the order a browser would
	// call them.
	laskin.init();
	laskin.start();
	kehys.addWindowListener(new WindowAdapter()
        {                public void windowClosing(WindowEvent e)
            {
		laskin.stop();
		laskin.destroy();
		System.exit(0);
            }        });
	kehys.pack();
	kehys.setVisible(true);
    }

    void LaskeNappi_actionPerformed(ActionEvent e)
    {
	int vuosi, kuukausi, paiva;
	try
	{
	    // Decimal parsing, so that "08" or "09" are accepted as day or month
	    vuosi= Integer.parseInt(VuosiKentta.getText());
	    kuukausi=Integer.parseInt(KuukausiKentta.getText());
	    paiva=Integer.parseInt(PaivaKentta.getText());
	}
	catch (NumberFormatException poikkeus)
	{
	    // Any empty or non-numeric field ends up here, and focus returns to the day field for
	    // re-entry.
	    TulosTeksti.setText("Virhe!");
	    PaivaKentta.requestFocus();
	    return;
	}
	int[] paiviaKuukaudessa={31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
	// 2000 is divisible by 400 and is a leap year; 1900 is divisible by 100 but not by 400, so it
	// keeps 28 days.
	if ((vuosi%400==0) || ((vuosi%4==0) && (vuosi%100!=0)))
	    paiviaKuukaudessa[1]=29;

	// Because || short-circuits, kuukausi-1 indexes the table only when the month is within 1..12.
	// For example, 31.4. is rejected because April has 30 days.
	if ((paiva<1) || (kuukausi<1) || (kuukausi>12) ||
	    (paiva>paiviaKuukaudessa[kuukausi-1]))
	{
	    TulosTeksti.setText("Virhe!");
	    PaivaKentta.requestFocus();
	    return ;
	}

	// GregorianCalendar months are zero-based, so the entered month is shifted down by one; the
	// time of day is left at midnight local time.
	Date syntymapaiva=new GregorianCalendar(vuosi, kuukausi-1,paiva).getTime();
	Date nyt=new Date();
	// Integer division drops any partial day, so 1.5 days elapsed shows as 1. A date in the future
	// gives a negative count.
	long ikaPaivina=(nyt.getTime()-syntymapaiva.getTime())/1000/60/60/24;
	TulosTeksti.setText((ikaPaivina)+" päivää");
    }
}
