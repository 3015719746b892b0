/*
 * Lets a key join several entries with '#': each part is looked up separately and the results are
 * concatenated. "a#b" gives get("a") followed by get("b"), with any missing part falling back to
 * its own name; ling does the same with per-language lookups.
 */
package gus04.com.services_default_impl.string;

public class StringHandler1 extends StringHandler0{

	public String get(String key){
		if(key.contains("#")){
			String[] parts = key.split("#");
			StringBuffer b = new StringBuffer();
			for(int i=0;i<parts.length;i++)
				b.append(super.get(parts[i]));
			return b.toString();	
		}
		return super.get(key);
	}
	
	public String ling(String key){
		if(key.contains("#")){
			String[] parts = key.split("#");
			StringBuffer b = new StringBuffer();
			for(int i=0;i<parts.length;i++)
				b.append(super.ling(parts[i]));
			return b.toString();	
		}
		return super.ling(key);
	}
	
}
