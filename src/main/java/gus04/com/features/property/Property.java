package gus04.com.features.property;

/**
 * Objekt, was ein durch den Namem, den Typ und die read/write Methoden die vorhandene Property / Eigenschaft einer Klasse beschreibt.
 * Die Properties beschreibt lediglich einen Property-Typ, also
 * Name, Type und Methoden. Zum DatenHaltenden Propert wird ein PropertyData.
 * Properties muessen zwingend in einer Klasse implementiert sein.
 * Data-Properties koennen auch fuer Properties ermittel werden, welche in fremden Objekten
 * liegen (z.b. PropertyArrayList, welches eine Liste eines Typs verwalted..)
 *
 */
public interface Property {

	/**
	 * A Property only describes name, type and accessors; values live in the holder given to read
	 * and write, or in a PropertyData.
	 */
	public String getName();

	/**
	 * Gibt den Property-Typ zurueck... i.e. int.class, oder String.class oder auch String[].class
	 */
	public Class getType();

	/**
	 * PropertyData returns this flag from the wrapped property unchanged.
	 */
	public boolean isReadOnly();

	/**
	 * Liest einen Inhalt aus dem uebergebenen Objekt aus.
	 * 
	 * @throws Exception
	 *             Falls holder nicht vom richtigen Typ ist,
	 *             oder diese Property keine Read-Methode besitzt
	 */
	public Object read(Object holder) throws Exception;


	/**
	 * Schreibt einen Inhalt in das uebergebene Objekt.
	 * 
	 * @throws Exception
	 *             Falls holder nicht vom richtigen Typ ist,
	 *             oder diese Property keine Write-Methode besitzt
	 */
	public void write(Object holder, Object value) throws Exception;


}
