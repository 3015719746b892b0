package gus04.com.features.property;

/**
 * Binds a Property to one holder so that read() and write(value) need no holder argument, while it
 * remains a Property itself.
 */
public class PropertyData implements Property {

	private Property property;
	private Object holder;


	public Property getProperty() {
		return property;
	}

	public Object getHolder() {
		return holder;
	}

	/**
	 * Neither argument is checked; a null property throws NullPointerException on the first
	 * delegated call.
	 */
	public PropertyData(Property property, Object holder) {
		this.property = property;
		this.holder = holder;
	}

	public String getName() {
		return property.getName();
	}

	public java.lang.Class getType() {
		return property.getType();
	}

	public boolean isReadOnly() {
		return property.isReadOnly();
	}

	/**
	 * Liest einen Inhalt aus dem uebergebenen Objekt aus.
	 * 
	 * @throws Exception
	 *             Falls holder nicht vom richtigen Typ ist,
	 *             oder diese Property keine Read-Methode besitzt
	 */
	public Object read(Object holder) throws Exception {
		/* ------------------------------------------------------------------
		 * Verwendet das eigene PropertyHolder-Objekt, wenn null uebergeben wird
		 ------------------------------------------------------------------*/
		if (holder == null) {
			// A null holder falls back to the bound one, so read(null) equals read().
			return read();
		}

		/* ------------------------------------------------------------------
		 * PropertyHolder, der richtig ist
		 ------------------------------------------------------------------*/
		return property.read(holder);
	}

	/**
	 * Schreibt einen Inhalt in das uebergebene Objekt.
	 * 
	 * @throws Exception
	 *             Falls holder nicht vom richtigen Typ ist,
	 *             oder diese Property keine Write-Methode besitzt
	 */
	public void write(Object holder, Object value) throws Exception {
		/* ------------------------------------------------------------------
		 * Verwendet das eigene PropertyHolder-Objekt, wenn null uebergeben wird
		 ------------------------------------------------------------------*/
		if (holder == null) {
			// The return is required, or property.write would run a second time with a null
			// holder.
			write(value);
			return;
		}

		/* ------------------------------------------------------------------
		 * PropertyHolder, der richtig ist
		 ------------------------------------------------------------------*/
		property.write(holder,value);
	}

	public Object read() throws Exception {
		return property.read( holder );
	}

	public void write(Object value) throws Exception   {
		property.write(holder, value);
	}

}
