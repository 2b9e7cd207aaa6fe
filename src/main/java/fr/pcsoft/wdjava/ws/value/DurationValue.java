/*
 * Holds a duration as separate year, month, day, hour, minute, second and millisecond fields plus
 * a sign. The fields are filled either from a WDDuree or by parsing ISO 8601 duration text such as
 * P1Y2M3DT4H5M6.5S. Conversions to and from WDDuree use fixed 360-day years and 30-day months, so
 * a round trip keeps the total day count. Parse failures are logged and zero every field instead
 * of propagating. getValue returns the node itself, and toString writes every field back out after
 * a leading P.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.CharsetCodec;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends ScalarNode {		

	/**
	 * Message texts used by the parser's error sites, the failure log and toString; each entry is
	 * built once when the class loads.
	 */
	private static final String[] MESSAGES = new String[] {
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")), 
			xorDecode(toXorChars("")),
			xorDecode(toXorChars("")),
		};

	/**
	 * Applies a repeating five-value XOR key to the characters in place, overwriting the array
	 * passed in, and interns the result.
	 */
	private static String xorDecode(char[] pSource) {
		int lLength  = pSource.length;
		for (int i = 0; lLength > i; i++) {
			char chr = pSource[i];
			switch (i % 5)
			{
			case 0: chr ^= 0x5E; break;
			case 1: chr ^= 0x45; break;
			case 2: chr ^= 0x4D; break;
			case 3: chr ^= 0x29; break;
			case 4: chr ^= 0x29; break;
			}
			pSource[i] = chr;
		}
		return new String(pSource).intern();
	}	
	
	/**
	 * Converts the string to a char array; for a single-character input it also XORs that
	 * character with 0x29 before xorDecode runs.
	 */
	private static char[] toXorChars(String s) {
		char[] lXor = s.toCharArray();
		if( lXor.length < 2 && lXor.length > 0 ) lXor[0] ^= 0x29;		
		return	lXor;
	}	
	
	/**
	 * All fields are zero for a fresh value and after a failed parse.
	 */
	private int			years = 0;
	private int			months = 0;
	private int			days = 0;
	private int			hours = 0;
	private int			minutes = 0;
	private int			seconds = 0;
	private int			fraction = 0;
	private boolean	negative = false;	
			
	@Override	
	public final void setWDObject(WDObjet pDonneeWD) {	
		super.setWDObject(pDonneeWD);
		WDDuree lDuree = CharsetCodec.toDuree(pDonneeWD);
		// Splits the day count into 360-day years and 30-day months. For example, 400 days gives 1
		// year, (400-360)/30 = 1 month and 400-360-30 = 10 days.
		years  	 = lDuree.getDays()/360;
		months 	 = (lDuree.getDays() - (years*360) ) / 30;
		days   	 = lDuree.getDays() - (years*360) - (months*30);
		hours  	 = lDuree.getHours();
		minutes	 = lDuree.getMinutes();
		seconds	 = lDuree.getSeconds();
		fraction = lDuree.getMilliseconds();
		negative = lDuree.isNegative();
	}

	@Override	
	public final boolean setValue(Object pValeur) {
		super.setValue(pValeur);		
		// Null becomes an empty string, which the first check rejects.
		String value = (pValeur!=null?pValeur.toString():"");
		/* ISO 8601 Duration Format */			
		try{		
			if(value.equals("")) 
				throw new IllegalArgumentException(MESSAGES[4]);

			int lLength  = value.length();
			int p        = 0;			

			// Gestion du signe et de l'operateur
			boolean bNegative;
			// An optional sign is consumed before the mandatory P. Text ending right after the
			// sign throws StringIndexOutOfBoundsException, which the catch below handles like any
			// other parse error.
			char chr     = value.charAt(p++);				
			switch (chr) {								
				case '-':bNegative = true; chr = value.charAt(p++); break;										
				case '+':bNegative = false; chr = value.charAt(p++); break;
				default:bNegative = false;
			}
			if(chr != 'P') throw new IllegalArgumentException(MESSAGES[16]);

			int    number;	
			// -1 marks a component not yet seen, so the checks below can detect repeated or
			// out-of-order units before 0 defaults are applied.
			int    years	   = -1;
			int    months	   = -1;
			int    days		   = -1;
			int    hours	   = -1;
			int    minutes	   = -1;
			int    seconds	   = -1;
			int    fraction  = -1;
			int    wholeSeconds = -1;
			boolean  bTimeUnit = false;
			StringBuilder buffer = new StringBuilder();

			// Lecture du format
			while(p < lLength)
			{
				chr = value.charAt(p++);
				if (Character.isDigit(chr)) 
				{						
					// Digits accumulate until a unit letter or a dot closes the number.
					buffer.append(chr);						
				}
				else
				{
					if (chr == 'T')
					{
						// T switches to the time part and may appear only once.
						if(bTimeUnit) throw new IllegalArgumentException(MESSAGES[7]);
						bTimeUnit = true;
					}
					else
					{
						number = 0;
						String chiffres = buffer.toString();
						// A unit letter with no digits before it counts as 0; for example, PM
						// gives 0 months.
						if(buffer.length() > 0)
						{										
							try   { number = Integer.parseInt(buffer.toString()); }
							catch (NumberFormatException e) { 
								// Digit runs beyond int range are reported as an
								// IllegalArgumentException.
								throw new IllegalArgumentException(MESSAGES[9]); 
							}
							buffer.setLength(0); 
						}

						if(wholeSeconds >= 0) 
						{
							// After a dot, the next letter must be an S inside the time part. The
							// digits captured in chiffres before the buffer was cleared form the
							// decimal part.
							if(chr != 'S')                                
								throw new IllegalArgumentException(MESSAGES[12]); 								

							if (!bTimeUnit) throw new IllegalArgumentException(MESSAGES[0]);
							if (-1 != seconds)      throw new IllegalArgumentException(MESSAGES[1]);									

							// Partie entière avant le '.', partie décimale juste avant le 'S'
							seconds   = wholeSeconds;
							wholeSeconds = -1;
							// fraction en millisecondes : "5" vaut 500, "05" vaut 50
							fraction  = (int) Math.round(Double.parseDouble("0." + chiffres) * 1000);
						}
						else if(chr == '.')
						{
							// The integer part waits in wholeSeconds until the closing S. A dot in
							// the date part is only caught then, because that branch requires
							// bTimeUnit.
							wholeSeconds = number;
						}
						else if (bTimeUnit)
						{
							// Each time unit may appear once and only in H, M, S order. A later
							// unit that is already set makes the current one out of order.
							if(chr == 'Y' || chr == 'D')
								throw new IllegalArgumentException(MESSAGES[15]); 

							if(chr == 'S')
							{ 
								if(-1 != seconds) 
									throw new IllegalArgumentException(MESSAGES[1]); 

								seconds  = number;
								// Whole seconds without a dot clear any fraction.
								fraction = 0; 
							}
							else if(chr == 'M')
							{
								if(minutes >= 0) 
									throw new IllegalArgumentException(MESSAGES[17]); 

								if(seconds >= 0) 
									throw new IllegalArgumentException(MESSAGES[5]); 

								minutes = number;
							}
							else if(chr == 'H')
							{
								if(hours   >= 0) 
									throw new IllegalArgumentException(MESSAGES[8]); 

								if(minutes >= 0) 
									throw new IllegalArgumentException(MESSAGES[6]); 

								if(seconds >= 0) 								
									throw new IllegalArgumentException(MESSAGES[18]); 
								

								hours = number;
							}
						}
						else 
						{
							// Dans la partie date, H et S ne sont pas autorisés
							if(chr == 'H' || chr == 'S')
								throw new IllegalArgumentException(MESSAGES[19]); 

							// Y, M and D follow the same once-only, fixed-order rule in the date
							// part.
							if(chr == 'Y')
							{
								if(years  >= 0) 
									throw new IllegalArgumentException(MESSAGES[11]); 

								if(months >= 0) 
									throw new IllegalArgumentException(MESSAGES[2]); 

								if(days    >= 0) 
									throw new IllegalArgumentException(MESSAGES[20]); 

								years = number;
							}
							else if(chr == 'M')
							{
								if(months  >= 0) 
									throw new IllegalArgumentException(MESSAGES[14]); 

								if(days    >= 0) 
									throw new IllegalArgumentException(MESSAGES[13]); 

								months = number;
							}
							else if (chr == 'D')
							{
								if(days   >= 0) 
									throw new IllegalArgumentException(MESSAGES[3]); 

								days = number;
							}
						}
					}
				}					
			}

			// The fields are written only after the whole string parsed, so a failure never leaves
			// a mix of old and new components.
			this.years  = (years   == -1) ? 0 : years;
			this.months = (months  == -1) ? 0 : months;	
			this.days   = (days    == -1) ? 0 : days;	
			this.hours  = (hours   == -1) ? 0 : hours;
			this.minutes= (minutes == -1) ? 0 : minutes;
			this.seconds= (seconds == -1) ? 0 : seconds;
			this.fraction  = (fraction == -1)? 0 : fraction;
			this.negative = bNegative;

		}catch(IllegalArgumentException | IndexOutOfBoundsException exep) {			
			// A failure is logged and resets the duration to zero; setValue still returns true.
			Logger.log(MESSAGES[10]+ exep.getMessage());
			this.years  = 0;
			this.months = 0;	
			this.days   = 0;	
			this.hours  = 0;
			this.minutes= 0;
			this.seconds= 0;
			this.fraction  = 0;			
			this.negative= false;
		}		
		return true;
	}

	@Override
	public final void reset() {
	}
	
	@Override
	public final WDObjet getWDObject() {			
		// Recombines the days with the same 360 and 30 factors, so 1Y1M10D gives 400 days; the
		// sign is passed as -1 or 1.
		return new WDDuree((years*360)+(months*30)+days, hours, minutes, seconds, fraction, negative?-1:1);
	}
	
	@Override
	public final Object getValue() {	
		// Returns this node itself, and getValueClass reports this node's runtime class to match.
		return this;
	}
	
	@Override
	public final Class getValueClass() {
		return getClass();
	}
	
	@Override
	public final void truncate() {
		years  = 0;
		months = 0;
		days = 0;
		hours  = 0;
		minutes= 0;
		seconds= 0;
		fraction  = 0;
		negative= false;
	}	
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		try{
			// Every component is written even when zero. The fraction is appended as its
			// millisecond integer only when nonzero; for example, hours 4, minutes 5, seconds 6
			// and fraction 500 end with 4H5M6.500S.
			s.append('P').append(years).append('Y');
			s.append(months).append('M');
			s.append(days).append(MESSAGES[21]);
			s.append(hours).append('H');
			s.append(minutes).append('M');			
			s.append(seconds);
			if(fraction != 0) s.append('.').append(fraction);
		}catch(IllegalArgumentException exep) {
			throw exep;
		}
		return	s.append('S').toString();
	}
}
