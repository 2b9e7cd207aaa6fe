/*
 * Converts between the texts of JSON and XSD and WL values. Malformed numeric text turns into 0
 * rather than an exception, and booleans and integers are read through the same decimal parsing.
 * Dates, times and date-times are handled as plain digit strings of 8, 8 and 16 characters. The
 * parse and toWD methods strip every non-digit and pad with zeros, and the format methods put the
 * XSD separators back.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * Conversions entre les textes (JSON, XSD) et les valeurs WL.
 */
public final class CharsetCodec
{
	public static double toDouble(String pValeur)
	{
		try
		{
			// A comma is accepted as the decimal separator, so " 1,5 " reads as 1.5, and text that
			// still fails to parse, such as "abc", gives 0.
			return Double.parseDouble(pValeur.trim().replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public static int toInt(String pValeur)
	{
		// Narrowing from long to int keeps only the low 32 bits, so a value outside the int range
		// wraps around.
		return (int) toLong(pValeur);
	}

	public static long toLong(String pValeur)
	{
		try
		{
			return Long.parseLong(pValeur.trim());
		}
		catch (NumberFormatException e)
		{
			return (long) toDouble(pValeur);
		}
	}

	public static boolean toBoolean(String pValeur)
	{
		String valeur = pValeur.trim();
		return valeur.equalsIgnoreCase("true") || valeur.equalsIgnoreCase("vrai") || toDouble(valeur) != 0;
	}

	/** Décode un texte base64 en une chaîne d'octets (un caractère par octet). */
	public static String convertString(String pBase64)
	{
		try
		{
			// The MIME decoder skips line breaks and other characters outside the base64 alphabet,
			// and ISO-8859-1 maps each byte 0 to 255 onto the character with the same code.
			return new String(Base64.getMimeDecoder().decode(pBase64), StandardCharsets.ISO_8859_1);
		}
		catch (IllegalArgumentException e)
		{
			// Text that is not valid base64 is returned unchanged.
			return pBase64;
		}
	}

	/** Décode des octets ; un nom de jeu de caractères vide ou inconnu donne l'UTF-8. */
	public static String decodeBytes(byte[] pOctets, String pCharset)
	{
		Charset charset = StandardCharsets.UTF_8;
		try
		{
			// Charset.forName throws a runtime exception for an empty, malformed, null or
			// unsupported name, which leaves UTF-8 in place.
			charset = Charset.forName(pCharset);
		}
		catch (RuntimeException e)
		{
			// UTF-8 par défaut
		}
		return new String(pOctets, charset);
	}

	private static String formater(String pFormat, Date pDate)
	{
		// A new formatter is built on every call, so no formatter instance is shared between
		// threads; it uses the default time zone.
		return new SimpleDateFormat(pFormat).format(pDate);
	}

	public static String toDateValue(Date pDate)
	{
		return formater("yyyyMMdd", pDate);
	}

	public static String toTimeValue(Date pDate)
	{
		// Eight characters are kept: two digits each for hours, minutes and seconds, then the
		// first two characters of the milliseconds field.
		return formater("HHmmssSS", pDate).substring(0, 8);
	}

	public static String toDateTimeValue(Date pDate)
	{
		// 8 date digits plus 8 time digits give the 16-digit form that toWDDateHeure also pads to.
		return toDateValue(pDate) + toTimeValue(pDate);
	}

	private static String chiffres(String pValeur)
	{
		// Signs, dashes, colons, dots and the letter T are all dropped, so only ASCII digits
		// remain.
		return pValeur.replaceAll("[^0-9]", "");
	}

	/** Lit une date XSD (AAAA-MM-JJ). */
	public static WDDate parse(String pValeur, WDDate pDate)
	{
		// Missing digits become zeros, so a value that has only a year and month gets 00 as its
		// day.
		pDate.setValeur((chiffres(pValeur) + "00000000").substring(0, 8));
		return pDate;
	}

	/** Lit une heure XSD (HH:MM:SS[.mmm]). */
	public static WDHeure parse(String pValeur, WDHeure pHeure)
	{
		pHeure.setValeur(chiffres(pValeur));
		return pHeure;
	}

	/** Lit une date-heure XSD (AAAA-MM-JJTHH:MM:SS). */
	public static WDDateHeure parse(String pValeur, WDDateHeure pDateHeure)
	{
		int t = pValeur.indexOf('T');
		// Text without a T is read entirely as a date, and its time is then eight zeros.
		String date = (chiffres(t >= 0 ? pValeur.substring(0, t) : pValeur) + "00000000").substring(0, 8);
		String heure = t >= 0 ? new WDHeure(chiffres(pValeur.substring(t + 1))).getString() : "00000000";
		pDateHeure.setValeur(date + heure);
		return pDateHeure;
	}

	public static String format(WDDate pDate)
	{
		String v = pDate.getString();
		// Assumes at least 8 digits, in the order year, month, day.
		return v.substring(0, 4) + "-" + v.substring(4, 6) + "-" + v.substring(6, 8);
	}

	public static String format(WDHeure pHeure)
	{
		String v = pHeure.getString();
		// Only the first six digits are used, so any milliseconds are dropped.
		return v.substring(0, 2) + ":" + v.substring(2, 4) + ":" + v.substring(4, 6);
	}

	public static String format(WDDateHeure pDateHeure)
	{
		String v = pDateHeure.getString();
		// The first 8 digits are the date and the rest are passed to WDHeure as the time.
		return format(new WDDate(v.substring(0, 8))) + "T" + format(new WDHeure(v.substring(8)));
	}

	public static WDDate toWDDate(WDObjet pValeur, boolean pDate, boolean pHeure)
	{
		return parse(pValeur.getString(), new WDDate());
	}

	public static WDDateHeure toWDDateHeure(WDObjet pValeur, boolean pDate, boolean pHeure)
	{
		return new WDDateHeure((chiffres(pValeur.getString()) + "0000000000000000").substring(0, 16));
	}

	public static WDHeure toWDHeure(WDObjet pValeur, boolean pHeure)
	{
		return new WDHeure(chiffres(pValeur.getString()));
	}

	public static WDDuree toDuree(WDObjet pValeur)
	{
		WDDuree duree = pValeur.checkType(WDDuree.class);
		// checkType also looks through getValeur, so a wrapper around a duration returns that
		// duration itself. Anything else is read as a number.
		return duree != null ? duree : new WDDuree(pValeur.getLong());
	}
}
