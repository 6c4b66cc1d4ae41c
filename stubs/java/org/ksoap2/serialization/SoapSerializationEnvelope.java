// Stand-in for ksoap2's SoapSerializationEnvelope (no registry serves ksoap2): writes the SOAP 1.1 request of its
// SoapObject and reads the result text of the answer; only the members WebserviceCall uses.
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SoapSerializationEnvelope {

    public static final int VER11 = 110;
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * The dotNet flag is never read here. In ksoap2 it changes how the request is written.
     */
    public boolean dotNet;
    final int version;
    SoapObject request;
    Object response;

    public SoapSerializationEnvelope(int version) {
        // The version is stored but never read: the request always uses the SOAP 1.1 envelope,
        // where ksoap2 picks the envelope by version.
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        request = (SoapObject) soapObject;
    }

    /** The result text of the answer; "anyType{}" when the result is empty. */
    public Object getResponse() {
        return response;
    }

    public byte[] writeRequest() throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>")
                .append('<').append(request.name).append(" xmlns=\"").append(request.namespace).append("\">");
        for (PropertyInfo property : request.properties) {
            xml.append('<').append(property.name).append('>').append(escape(String.valueOf(property.value)))
                    .append("</").append(property.name).append('>');
        }
        xml.append("</").append(request.name).append("></soap:Body></soap:Envelope>");
        return xml.toString().getBytes("UTF-8");
    }

    /** Reads an answer: the text of the result element, or an IOException for a fault. */
    public void parseResponse(byte[] answer) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer))
                    .getElementsByTagNameNS(ENV, "Body").item(0);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP answer: " + e.getMessage());
        }
        Element first = firstElement(body);
        if (first == null) {
            throw new IOException("Empty SOAP body");
        }
        if ("Fault".equals(first.getLocalName())) {
            throw new IOException("SoapFault - " + first.getTextContent().trim());
        }
        Element result = firstElement(first);
        String text = result == null ? "" : result.getTextContent();
        response = text.isEmpty() ? "anyType{}" : text;
    }

    private static Element firstElement(Node parent) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                return (Element) children.item(i);
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
