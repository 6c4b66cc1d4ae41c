/*
 * Downloads an RSS-style XML feed and parses it into an RSSFeed. parseXml opens the URL, turns off
 * external entities where the parser allows it, and builds a DOM. For each <item> it copies the
 * known child elements into an RSSItem, which is added to _feed. An image child also triggers
 * DownloadFromUrl, which saves the image in the app's files directory under the URL's last path
 * segment. _feed is a field, so repeated calls on one instance add to the same feed, and any
 * exception stops parsing and returns the items gathered so far.
 */
package com.welvodor.dhammapada;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MyDOMParser {

	// constructor
	public MyDOMParser() {
		 
	}

	// Feeds
	private RSSFeed _feed = new RSSFeed();	
	
	public RSSFeed parseXml(String feedUrl,Context myContext){

		URL url;
		try {
			url = new URL(feedUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			url = null;
		}
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			try {
				// setFeature throws ParserConfigurationException for a feature the parser doesn't
				// support; catching it lets parsing go ahead with the default setting.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
				// the platform parser doesn't support these features
			}
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(url.openStream()));
	        // normalize merges adjacent text nodes, so getFirstChild below returns one whole text
	        // node.
	        doc.getDocumentElement().normalize();
	        // Get all <item> tags.
	        NodeList nodeList = doc.getElementsByTagName("item");
	        int itemsLength = nodeList.getLength();
	        Node currentItem = null;
	        // Get one <item> tag at a time.
	        for(int i = 0; i < itemsLength; i++) {
	        	currentItem = nodeList.item(i);
	            RSSItem _item = new RSSItem();
	            
	            // Get child nodes for <item> tag. Item tags have many details like title, link, description, pubDate.
	            NodeList subItemList = currentItem.getChildNodes();
	            int subItemLength = subItemList.getLength();

	            String nodeName;
	            String nodeValue;
	            // Every child node is read: whitespace text nodes and empty elements have no child
	            // node, so their value is null and they are skipped.
	            for(int j = 0; j < subItemLength; j++) {

	                nodeName = subItemList.item(j).getNodeName();
	                nodeValue = subItemList.item(j).getFirstChild() == null ? null : subItemList.item(j).getFirstChild().getNodeValue();

	                if(nodeValue != null){
		                if("title".equals(nodeName)){
		                    _item.setTitle(nodeValue);
		                }else if("description".equals(nodeName)){
		                    _item.setDescription(nodeValue);
		                }else if("image".equals(nodeName)){
		                    
		                	// For "a/b/pic.png" the last element is "pic.png". split drops
		                	// trailing empty strings, so a value ending in "/" yields its last
		                	// non-empty segment.
		                	String[] myStr = nodeValue.split("/");
		                	String fileName = myStr[(myStr.length-1)];

		                	_item.setImage(nodeValue);
		                	
		                	// The download runs inline on the parsing thread and finishes before
		                	// the next child node is read.
		                	DownloadFromUrl(nodeValue,fileName,myContext);
		                	

		                }else if("link".equals(nodeName)){
		                    _item.setLink(nodeValue);                            
		                }else if("status".equals(nodeName)){
		                    _item.setStatus(nodeValue);                            
		                }else if("freePro".equals(nodeName)){
		                    _item.setfreePro(nodeValue);                            
		                }	                
		                else if("pubDate".equals(nodeName)){
		                    // Only the exact text " +0000" is removed, so "12:00:00 +0000" becomes
		                    // "12:00:00"; any other offset is kept.
		                    String temp = nodeValue.replace(" +0000", "");
		                    _item.setDate(temp);
		                }	                
		            }

	            }
	            
	            _feed.addItem(_item);
	        }
		} catch (Exception e) {
	     // Any exception ends parsing without telling the caller, and _feed still holds every item
	     // added before the failure.
	     e.getMessage();
		}

		return _feed;
	}
	
	public void DownloadFromUrl(String imageURL, String fileName ,Context mContext) {  //this is the downloader method
        try {
        	
        	// An existing file with the same name is deleted first, so the download replaces it.
        	File file = new File(mContext.getFilesDir(), fileName);
			if (file.exists()) {
				file.delete();
			}

        
            URL url = new URL(imageURL);
            /* Open a connection to that URL. */
            URLConnection ucon = url.openConnection();

            ucon.connect();
            int lenghtOfFile = ucon.getContentLength();

            InputStream is = new BufferedInputStream(url.openStream(),8192);

            FileOutputStream foutput = new FileOutputStream(file.getPath());
            byte data[] = new byte[1024];

            int count;  
            
            // Bytes are copied in 1024-byte chunks through an 8192-byte buffered stream until read
            // returns -1 at end of stream.
            while ((count = is.read(data)) != -1) {  
                foutput.write(data, 0, count);  
        }  

	        // flushing output  
	        foutput.flush();  
	
	        // closing streams  
	        foutput.close();  
	        is.close();  
	        
        } 

        
        catch (Exception e) {
        	
        	// Errors are swallowed here, so parseXml can't tell whether the image was saved.
        	e.getMessage();
        	
            }  
        
        
	}	
	
	

}
