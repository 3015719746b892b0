package gus04.com.features.basic;

/**
 * Describes a plugin: identity, version code, release date, usage text and installability.
 */
public interface Plugin {

	public String getID();
	
	/**
	 * Get Compatibility Plugin Version Code
	 */
	public double getVersion();
	
	/**
	 * Get Compatibility Plugin Release Date
	 */
	public String getDate();
	
	
	public String getUse();

	
	public String getDescription();

	/**
	 * Returns Gus04 Version Code since which the Plugin works
	 * 
	 * @return Since which Version is the Plugin installable
	 */
	public double sinceGus04ver();
	
	/**
	 * Returns if Plugin is installable as standalone product
	 * 
	 * @return Can Plugin be installed ?
	 */
	public boolean isStandalone();

}
