/*
 * Sends one SOAP 1.1 call through ksoap2 and returns the reply as text. getConvertedWeight builds
 * a request for the namespace plus method name with a single string property named Value, then
 * SetEnvelope wraps that request and creates the HTTP transport. The request, envelope and
 * transport are instance fields replaced on each call, and SetEnvelope must run after request is
 * set, because the envelope takes whatever request holds at that moment.
 */
package com.welvodor.dhammapada;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebserviceCall {
    String namespace = "http://voucher-service.example/";
    private String url = "http://soap-host.example/service.asmx";
    String SOAP_ACTION = "http://voucher-service.example/ProcessData2";         //namespace+method
    SoapObject request = null;
    SoapObject objMessages = null;
    SoapSerializationEnvelope envelope;
    HttpTransportSE androidHttpTransport;

    WebserviceCall() {}
    
    protected void SetEnvelope() {
		try {
		    	envelope = new SoapSerializationEnvelope(
		            	SoapSerializationEnvelope.VER11);
		    	// dotNet makes ksoap2 encode the body in the form .NET services expect.
		    	envelope.dotNet = true;
		    	envelope.setOutputSoapObject(request);		    	
		    	androidHttpTransport = new HttpTransportSE(url);
		    	androidHttpTransport.debug = true;
    	}catch(Exception e) {
    			System.out.println("Soap Exception---->>>" +e.toString());
      }
    }    
    
    public String getConvertedWeight(String methodName,String Key) {
    	String response;
    	try {                        
    		SOAP_ACTION = namespace + methodName;  
    		request = new SoapObject(namespace, methodName);
    		PropertyInfo valueProperty = new PropertyInfo();
    		valueProperty.setName("Value");
    		valueProperty.setValue(Key);
    		valueProperty.setType(String.class);
    		request.addProperty(valueProperty);   		      
    		SetEnvelope();
		    	try {
		            androidHttpTransport.call(SOAP_ACTION, envelope);		            
		            response = envelope.getResponse().toString();
		        } catch (Exception e) {
		            // Failures come back as the exception's toString text, through the same return
		            // value as a real response.
		            response = e.toString();
		        }
        } catch (Exception ex) {
            return ex.toString();
        }
        return response;
    }
}
