/*
 * Builds an in-memory WSDL model (a WsdlDocument) from an XML file at a given location. readWsdl
 * parses the root, and readDefinitions hands each child to a reader for schema types, messages,
 * port types, bindings, services or imports. Those readers fill one shared Definitions object.
 * When an item refers to something not read yet, a placeholder is created and flagged as a forward
 * reference; the flag is cleared once the declaration is met. Included schemas are cached by
 * location in a static map that readWsdl clears first. Complex types are queued per reader and
 * resolved only after the whole document has been read.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Conversions;
import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WebServiceException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElementGroup;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaSimpleType;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaType;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Instance state is limited to the queue of complex types waiting to be resolved. The schema cache
 * is static, so every reader shares it, and each call to readWsdl empties it.
 */
public class WsdlReader
{
  /**
   * These constants are referenced by identifier throughout the reader. Their role comes from
   * where they are used, not from their names; for example attrSoapAction is the local name of
   * qnTypes.
   */
  private static final String attrName = decodeChars(encodeChars(""));
  private static final String attrTargetNamespace = decodeChars(encodeChars(""));
  public static final String attrDocumentation = decodeChars(encodeChars(""));
  private static final String nsUri = decodeChars(encodeChars(""));
  private static final String nsPrefixXsd = decodeChars(encodeChars(""));
  private static final String attrLocation = decodeChars(encodeChars(""));
  private static final String elemImport = decodeChars(encodeChars(""));
  private static final String nsWsdl = decodeChars(encodeChars(""));
  private static final String attrMessage = decodeChars(encodeChars(""));
  private static final String attrPart = decodeChars(encodeChars(""));
  private static final String attrElement = decodeChars(encodeChars(""));
  private static final String elemInput = decodeChars(encodeChars(""));
  public static final String attrStyle = decodeChars(encodeChars(""));
  private static final String elemOperation = decodeChars(encodeChars(""));
  private static final String nsSoap = decodeChars(encodeChars(""));
  private static final String elemBinding = decodeChars(encodeChars(""));
  private static final String elemFault = decodeChars(encodeChars(""));
  private static final String elemService = decodeChars(encodeChars(""));
  private static final String attrPortType = decodeChars(encodeChars(""));
  private static final String attrSoapVersion = decodeChars(encodeChars(""));
  public static final String attrUse = decodeChars(encodeChars(""));
  private static final String elemSoapBody = decodeChars(encodeChars(""));
  private static final String elemHeader = decodeChars(encodeChars(""));
  private static final String attrNamespace = decodeChars(encodeChars(""));
  private static final String elemOutput = decodeChars(encodeChars(""));
  public static final String attrNameSpaceUri = decodeChars(encodeChars(""));
  private static final String attrSoapAction = decodeChars(encodeChars(""));
  private static final String elemSoapOperation = decodeChars(encodeChars(""));
  private static final String attrSoapAddress = decodeChars(encodeChars(""));
  public static final String attrEncodingStyle = decodeChars(encodeChars(""));
  private static final String attrBindingRef = decodeChars(encodeChars(""));
  private static final String attrTypeRef = decodeChars(encodeChars(""));
  private static final String attrPartRef = decodeChars(encodeChars(""));
  public static final String valueEmpty = decodeChars(encodeChars(""));
  private static final String elemTypes = decodeChars(encodeChars(""));
  private static final String elemMessage = decodeChars(encodeChars(""));
  private static final String elemPart = decodeChars(encodeChars(""));
  private static final String elemPortType = decodeChars(encodeChars(""));
  private static final String elemOperationRef = decodeChars(encodeChars(""));
  public static final String attrVersionRef = decodeChars(encodeChars(""));
  private static final String attrBindingName = decodeChars(encodeChars(""));
  private static final String attrOperationName = decodeChars(encodeChars(""));
  private static final String attrEndpoint = decodeChars(encodeChars(""));
  private static final String elemPortTypeOperation = decodeChars(encodeChars(""));
  private static final String attrSoapActionValue = decodeChars(encodeChars(""));
  private static final String attrMessageRef = decodeChars(encodeChars(""));
  private static final String valueVersion12 = decodeChars(encodeChars(""));
  private static final String attrFaultName = decodeChars(encodeChars(""));
  private static final String attrHeaderName = decodeChars(encodeChars(""));
  private static final String elemDocumentation = decodeChars(encodeChars(""));
  private static final String attrOperationRef = decodeChars(encodeChars(""));
  private static final String attrPartName = decodeChars(encodeChars(""));
  public static final String attrServiceName = decodeChars(encodeChars(""));
  private static final String attrSoapNamespace = decodeChars(encodeChars(""));
  /**
   * Indices used below: 0 on a failed reflective instantiation, 1 for a missing document, 2 as the
   * value that makes an element nillable, 3 for the version check, 4 and 5 to build a parse error,
   * 6 for an invalid part or root, 7 and 8 for duplicate output and input children.
   */
  private static final String[] messageKeys = new String[] { decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")) };
  /**
   * Expected qualified name of a definitions root, checked both for the main document and for an
   * imported one.
   */
  private static final QualifiedName xmlDefinitionsName = new QualifiedName(nsWsdl, elemSoapOperation);
  private static final QualifiedName qnTypes = new QualifiedName(nsWsdl, attrSoapAction);
  private static final QualifiedName qnMessage = new QualifiedName(nsWsdl, attrPartRef);
  private static final QualifiedName qnPortType = new QualifiedName(nsWsdl, attrBindingName);
  private static final QualifiedName qnBinding = new QualifiedName(nsWsdl, attrPortType);
  private static final QualifiedName qnService = new QualifiedName(nsWsdl, elemPortType);
  private static final QualifiedName qnImport = new QualifiedName(nsWsdl, elemMessage);
  private static final QualifiedName qnPart = new QualifiedName(nsWsdl, attrBindingRef);
  private static final QualifiedName qnOperation = new QualifiedName(nsWsdl, attrTypeRef);
  private static final QualifiedName qnInput = new QualifiedName(nsWsdl, attrElement);
  private static final QualifiedName qnOutput = new QualifiedName(nsWsdl, attrTargetNamespace);
  private static final QualifiedName qnFault = new QualifiedName(nsWsdl, elemPortTypeOperation);
  private static final QualifiedName qnPort = new QualifiedName(nsWsdl, attrHeaderName);
  /**
   * isSchemaElement accepts these three names, each built with nsUri as second argument, as the
   * root of a schema.
   */
  private static final QualifiedName qnSchema = new QualifiedName(decodeChars(encodeChars("")), nsUri);
  private static final QualifiedName qnSchemaType = new QualifiedName(decodeChars(encodeChars("")), nsUri);
  private static final QualifiedName qnSchemaElement = new QualifiedName(decodeChars(encodeChars("")), nsUri);
  public static final QualifiedName qnWsdlBinding = new QualifiedName(nsWsdl, elemBinding);
  /**
   * The SOAP 1.1 and 1.2 variants share a local name and differ only by namespace; readBinding
   * uses that namespace to choose the SOAP version.
   */
  private static final QualifiedName qnSoap11Binding = new QualifiedName(nsPrefixXsd, attrPortType);
  private static final QualifiedName qnSoap12Binding = new QualifiedName(valueVersion12, attrPortType);
  private static final QualifiedName qnSoap11Operation = new QualifiedName(nsPrefixXsd, attrTypeRef);
  private static final QualifiedName qnSoap12Operation = new QualifiedName(valueVersion12, attrTypeRef);
  private static final QualifiedName qnSoap11Header = new QualifiedName(nsPrefixXsd, attrMessageRef);
  private static final QualifiedName qnSoap12Header = new QualifiedName(valueVersion12, attrMessageRef);
  private static final QualifiedName qnXsdPartName = new QualifiedName(nsPrefixXsd, attrPartName);
  private static final QualifiedName qnSoap12PartName = new QualifiedName(valueVersion12, attrPartName);
  public static final QualifiedName qnSoapAddress = new QualifiedName(nsSoap, attrSoapAddress);
  public static final QualifiedName qnSoapBinding = new QualifiedName(nsSoap, elemBinding);
  /**
   * Keyed by schema location. readSchema adds an entry before reading the schema's children, so a
   * nested include that points back to an already read location is skipped instead of re-parsed in
   * a loop.
   */
  private static Map<String, Schema> cachedSchemas = new HashMap<>();
  /**
   * Created lazily by readComplexType, drained and cleared by readWsdl after the whole document
   * has been read.
   */
  private LinkedList<Resolvable> pendingCallbacks = null;

  /**
   * The type name comes from attrName, or null when absent. Its base type is read from
   * attrNameSpaceUri, passing the element's own namespace URI where most other lookups here pass
   * null.
   */
  private final SchemaSimpleType readSimpleType(Schema schema, Element element, boolean anonymous)
    throws WebServiceException
  {
    SchemaSimpleType simpleType = schema.createSimpleType(XmlUtils.getAttribute(attrName, null, element), anonymous);
    simpleType.setType(XmlUtils.getAttributeQName(element, attrNameSpaceUri, element.getNamespaceURI(), null));
    return simpleType;
  }

  /**
   * Fills the content model the complex type already owns. An extension child goes into its
   * extension group and a restriction child into its restriction group, both through readContent.
   * Other children are ignored.
   */
  private final SchemaComplexContent readComplexContent(SchemaComplexType complexType, Element element)
    throws WebServiceException
  {
    SchemaComplexContent content = complexType.getContentModel();
    // Both names use the namespace of the schema element being read, so the match follows whatever
    // namespace the schema uses rather than a fixed one.
    QualifiedName extensionName = new QualifiedName(element.getNamespaceURI(), elemInput);
    QualifiedName restrictionName = new QualifiedName(element.getNamespaceURI(), elemOutput);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (childName.equals(extensionName)) {
        readContent(complexType.getSchema(), content.getExtension(), child);
        continue;
      }
      if (childName.equals(restrictionName)) {
        readContent(complexType.getSchema(), content.getRestriction(), child);
      }
    }
    return content;
  }

  /**
   * Shared by input, output and fault of a port-type operation; the class argument selects which
   * one is built. The message attribute is resolved by qualified name. When no such message exists
   * yet, a forward-reference placeholder is attached instead, and readMessage later reuses it and
   * clears its flag.
   */
  private final <T extends OperationMessage> T readOperationMessage(Definitions definitions, Element element, Class<T> type)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    T operationMessage;
    try
    {
      // Reflective creation needs an accessible no-argument constructor. On any failure the
      // exception is logged and null is returned, so the caller stores null for that child.
      operationMessage = type.newInstance();
    }
    catch (Exception exception)
    {
      Debug.logException(messageKeys[0], exception);
      return null;
    }
    operationMessage.setName(name);
    // Without this attribute the operation message is returned with no message attached.
    QualifiedName messageName = XmlUtils.getAttributeQName(element, attrPartRef, null, null);
    if (messageName != null)
    {
      Message message = definitions.getDocument().findMessageByQName(messageName);
      if (message == null)
      {
        // Message not declared yet: register a forward reference
        message = definitions.createMessageReference(messageName);
        message.setForwardReference(true);
      }
      operationMessage.setMessage(message);
    }
    return operationMessage;
  }

  /**
   * Unlike readOperationMessage, the element's own message attribute is not read. Only SOAP 1.1 or
   * 1.2 header children are examined, and each one's message reference is added as a header. An
   * unknown header message becomes a forward-reference placeholder in the binding's definitions.
   */
  private final <T extends BindingMessage> T readBindingMessage(BindingOperation bindingOperation, Element element, Class<T> type)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    T bindingMessage;
    try
    {
      bindingMessage = type.newInstance();
    }
    catch (Exception exception)
    {
      Debug.logException(messageKeys[0], exception);
      return null;
    }
    bindingMessage.setName(name);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (!qnSoap11Header.equals(childName) && !qnSoap12Header.equals(childName)) {
        continue;
      }
      QualifiedName messageName = XmlUtils.getAttributeQName(child, attrPartRef, null, null);
      if (messageName != null)
      {
        Definitions definitions = bindingOperation.getBinding().getDefinitions();
        Message message = definitions.getDocument().findMessageByQName(messageName);
        if (message == null)
        {
          message = definitions.createMessageReference(messageName);
          message.setForwardReference(true);
        }
        bindingMessage.addHeader(message);
      }
    }
    return bindingMessage;
  }

  /**
   * Maps each attribute's qualified name to its value read as a qualified name, resolved with the
   * schema's target namespace and the attribute's namespace URI. Every attribute is included, not
   * only schema-specific ones. The map is sized to the attribute count; for example, two
   * attributes give a two-entry map.
   */
  protected static final Map<QualifiedName, QualifiedName> readAttributeMap(Element element, Schema schema)
  {
    NamedNodeMap attributes = element.getAttributes();
    Map<QualifiedName, QualifiedName> map;
    if (attributes != null)
    {
      int length = attributes.getLength();
      map = new HashMap<>(length);
      for (int index = 0; index < length; index++)
      {
        Node node = attributes.item(index);
        map.put(XmlUtils.getQualifiedName(node), XmlUtils.getAttributeQName(element, node.getLocalName(), schema.getTargetNamespace(), node.getNamespaceURI()));
      }
    }
    else
    {
      map = null;
    }
    return map;
  }

  /**
   * Any XmlException is turned into a WebServiceException. Its text is the localized message, the
   * separator from messageKeys[5] and the parser's message, and the parser's detail is kept.
   */
  private static final Document parseDocument(String location)
    throws WebServiceException
  {
    try
    {
      return XmlUtils.parse(XmlUtils.createParser(), location);
    }
    catch (XmlException exception)
    {
      throw new WebServiceException(Messages.getMessage(messageKeys[4]) + messageKeys[5] + exception.getMessage(), exception.getDetail());
    }
  }

  /**
   * Sets the group's base type from attrSoapActionValue, which is null when absent. It then sends
   * attribute-list children to readAttributes and element-list children to readElements; other
   * children are skipped.
   */
  private final void readContent(Schema schema, SchemaElementGroup content, Element element)
    throws WebServiceException
  {
    content.setBaseType(XmlUtils.getAttributeQName(element, attrSoapActionValue, null, null));
    QualifiedName attributesName = new QualifiedName(element.getNamespaceURI(), elemFault);
    QualifiedName elementsName = new QualifiedName(element.getNamespaceURI(), elemDocumentation);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (childName.equals(attributesName)) {
        readAttributes(schema, content, child);
        continue;
      }
      if (childName.equals(elementsName)) {
        readElements(schema, content, child);
      }
    }
  }

  /**
   * Only direct children with the element local name are read. Each becomes a local (non-global)
   * element, appended to the group in document order.
   */
  private final void readElements(Schema schema, SchemaElementGroup group, Element element)
    throws WebServiceException
  {
    QualifiedName elementName = new QualifiedName(element.getNamespaceURI(), attrOperationName);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (childName.equals(elementName)) {
        group.addElement(readElement(schema, child, false));
      }
    }
  }

  /**
   * Builds one binding operation from its children, then links it to the port-type operation with
   * the same name. Input and output are expected at most once. Faults are gathered lazily. A SOAP
   * 1.1 or 1.2 operation child supplies the soap action and the style.
   */
  private final void readBindingOperation(Binding binding, Element element)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    BindingOperation bindingOperation = binding.createOperation(name);
    Element child = XmlUtils.getFirstChild(element, Element.class);
    LinkedList<BindingFault> faults = null;
    BindingOutput output = null;
    BindingInput input = null;
    for (; child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnInput.equals(childName))
      {
        // If execution continues past this check, a second input child replaces the first.
        Debug.assertCondition(input == null, messageKeys[8]);
        input = readBindingMessage(bindingOperation, child, BindingInput.class);
      }
      else if (qnOutput.equals(childName))
      {
        Debug.assertCondition(output == null, messageKeys[7]);
        output = readBindingMessage(bindingOperation, child, BindingOutput.class);
      }
      else if (qnFault.equals(childName))
      {
        if (faults == null) {
          faults = new LinkedList<>();
        }
        faults.add(readBindingMessage(bindingOperation, child, BindingFault.class));
      }
      else if (qnSoap11Operation.equals(childName) || qnSoap12Operation.equals(childName))
      {
        // The soap action is taken from the attribute named by attrServiceName on the SOAP
        // operation child.
        bindingOperation.setSoapAction(XmlUtils.getAttribute(attrServiceName, null, child));
        bindingOperation.setStyle(XmlUtils.getAttribute(attrStyle, null, child));
      }
    }
    bindingOperation.setInput(input);
    bindingOperation.setOutput(output);
    // Faults are set only when at least one fault child was read; otherwise the operation keeps
    // its default.
    if ((faults != null) && (faults.size() > 0)) {
      bindingOperation.setFaults(faults);
    }
    // readBinding sets the port type before reading operations, so the lookup below can run. When
    // the port type is null, the binding operation stays unlinked.
    PortType portType = binding.getPortType();
    if (portType != null)
    {
      Operation operation = portType.findOperation(name, input, output);
      if (operation == null)
      {
        // Retry the lookup ignoring unnamed input and/or output
        if ((input != null) && input.getName().equals("") && (output != null) && output.getName().equals("")) {
          operation = portType.findOperation(name, null, null);
        } else if ((input != null) && input.getName().equals("")) {
          operation = portType.findOperation(name, null, output);
        } else if ((output != null) && output.getName().equals("")) {
          operation = portType.findOperation(name, input, null);
        }
      }
      if (operation == null)
      {
        // No match: a placeholder operation is created whose input and output copy only the
        // binding's names. The whole port type is flagged as a forward reference, so a later
        // readOperation finds this operation and fills it in.
        operation = portType.createOperation(name);
        operation.setInput(input != null ? new OperationInput(input.getName()) : null);
        operation.setOutput(output != null ? new OperationOutput(output.getName()) : null);
        portType.setForwardReference(true);
      }
      bindingOperation.setOperation(operation);
    }
  }

  /**
   * The part's type comes first from attrNameSpaceUri, then from attrOperationName. If neither is
   * present, the exception ends the whole readWsdl call.
   */
  private final void readPart(Message message, Element element)
    throws WebServiceException
  {
    MessagePart part = message.addPart(XmlUtils.getAttribute(attrName, null, element));
    QualifiedName type = XmlUtils.getAttributeQName(element, attrNameSpaceUri, null, null);
    if (type == null)
    {
      type = XmlUtils.getAttributeQName(element, attrOperationName, null, null);
      if (type == null) {
        throw new WebServiceException(Messages.getMessage(messageKeys[6]));
      }
    }
    part.setType(type);
  }

  /**
   * Called for the main document and again for each imported definitions root, always on the same
   * WsdlDocument. Imported declarations therefore merge into one Definitions object, whose target
   * namespace is set by each call. Children are handled in document order, which is why references
   * to later siblings go through forward-reference placeholders.
   */
  private final void readDefinitions(WsdlDocument document, Element element)
    throws WebServiceException
  {
    // A root with any other qualified name is rejected before anything is added to the document.
    if (!xmlDefinitionsName.equals(XmlUtils.getQualifiedName(element))) {
      throw new WebServiceException(Messages.getMessage(messageKeys[6]));
    }
    Definitions definitions = document.getDefinitions();
    definitions.setTargetNamespace(XmlUtils.getAttribute(attrNamespace, null, element));
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnTypes.equals(childName))
      {
        readTypes(definitions, child);
        continue;
      }
      if (qnMessage.equals(childName))
      {
        readMessage(definitions, child);
        continue;
      }
      if (qnPortType.equals(childName))
      {
        readPortType(definitions, child);
        continue;
      }
      if (qnBinding.equals(childName))
      {
        readBinding(definitions, child);
        continue;
      }
      if (qnService.equals(childName))
      {
        readService(definitions, child);
        continue;
      }
      if (qnImport.equals(childName)) {
        readImport(definitions, child);
      }
    }
  }

  /**
   * Reads a port-type operation. Its type is derived from the order of its input and output
   * children. Input then output gives ONE_WAY, then REQUEST_RESPONSE. Output then input gives
   * NOTIFICATION, then SOLICIT_RESPONSE. Input alone stays ONE_WAY, output alone NOTIFICATION, and
   * neither gives NONE.
   */
  private final void readOperation(PortType portType, Element element)
    throws WebServiceException
  {
    OperationType operationType = OperationType.NONE;
    Element child = XmlUtils.getFirstChild(element, Element.class);
    LinkedList<OperationFault> faults = null;
    OperationOutput output = null;
    OperationInput input = null;
    for (; child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnInput.equals(childName))
      {
        Debug.assertCondition(input == null, messageKeys[8]);
        input = readOperationMessage(portType.getDefinitions(), child, OperationInput.class);
        if (operationType == OperationType.NOTIFICATION)
        {
          operationType = OperationType.SOLICIT_RESPONSE;
          continue;
        }
        operationType = OperationType.ONE_WAY;
      }
      else if (qnOutput.equals(childName))
      {
        Debug.assertCondition(output == null, messageKeys[7]);
        output = readOperationMessage(portType.getDefinitions(), child, OperationOutput.class);
        if (operationType == OperationType.ONE_WAY)
        {
          operationType = OperationType.REQUEST_RESPONSE;
          continue;
        }
        operationType = OperationType.NOTIFICATION;
      }
      else if (qnFault.equals(childName))
      {
        if (faults == null) {
          faults = new LinkedList<>();
        }
        faults.add(readOperationMessage(portType.getDefinitions(), child, OperationFault.class));
      }
    }
    // The name is read after the children because the lookup also needs the input and output just
    // built.
    String name = XmlUtils.getAttribute(attrName, null, element);
    Operation operation;
    if (name != null)
    {
      // A match may be a placeholder created by readBindingOperation. It is reused and its forward
      // flag cleared, and the setters below replace its input and output.
      operation = portType.findOperation(name, input, output);
      if (operation == null) {
        operation = portType.createOperation(name);
      } else {
        operation.setForwardReference(false);
      }
    }
    else
    {
      operation = portType.createOperation("");
    }
    operation.setType(operationType);
    // Parameter order is read from the attribute named by attrFaultName and stored as given,
    // possibly null.
    operation.setParameterOrder(XmlUtils.getAttribute(attrFaultName, null, element));
    operation.setInput(input);
    operation.setOutput(output);
    if ((faults != null) && (faults.size() > 0)) {
      operation.setFaults(faults);
    }
  }

  /**
   * Creates a port under the service and resolves its binding by qualified name. An undeclared
   * binding becomes a forward-reference placeholder, which readBinding later reuses by name.
   */
  private final void readPort(Service service, Element element)
    throws WebServiceException
  {
    Port port = service.createPort(XmlUtils.getAttribute(attrName, null, element));
    QualifiedName bindingName = XmlUtils.getAttributeQName(element, attrPortType, null, null);
    if (bindingName != null)
    {
      Binding binding = service.getDocument().findBinding(bindingName);
      if (binding == null)
      {
        binding = service.getDefinitions().createBindingReference(bindingName);
        binding.setForwardReference(true);
      }
      port.setBinding(binding);
    }
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class)) {
      // Only the local name is compared, so an address child in either SOAP namespace matches. If
      // there are several, the last one's location wins.
      if (child.getLocalName().equals(elemOperation)) {
        port.setAddress(XmlUtils.getAttribute(attrLocation, null, child));
      }
    }
  }

  /**
   * Creates a schema under types for this location and caches it at once, then reads its children.
   * Include, import and redefine children load external schemas recursively. Named complex and
   * simple types are read as non-anonymous, and top-level elements are read as global.
   */
  private final void readSchema(Types types, Element element, String location)
    throws WebServiceException
  {
    Schema schema = types.createSchema(location);
    schema.setTargetNamespace(XmlUtils.getAttribute(attrNamespace, null, element));
    // elementFormDefault is read from the attribute named by attrDocumentation.
    schema.setElementFormDefault(XmlUtils.getAttribute(attrDocumentation, null, element));
    cachedSchemas.put(location, schema);
    QualifiedName includeName = new QualifiedName(element.getNamespaceURI(), elemMessage);
    QualifiedName importName = new QualifiedName(element.getNamespaceURI(), elemImport);
    QualifiedName redefineName = new QualifiedName(element.getNamespaceURI(), elemService);
    QualifiedName complexTypeName = new QualifiedName(element.getNamespaceURI(), elemOperationRef);
    QualifiedName simpleTypeName = new QualifiedName(element.getNamespaceURI(), elemPart);
    QualifiedName elementName = new QualifiedName(element.getNamespaceURI(), attrOperationName);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (childName.equals(includeName) || childName.equals(importName) || childName.equals(redefineName))
      {
        // An include, import or redefine without this location attribute is skipped.
        String schemaLocation = XmlUtils.getAttribute(attrSoapNamespace, null, child);
        if (schemaLocation != null)
        {
          // A bare file name is resolved against the directory of the current document
          if ((schemaLocation.indexOf('/') == -1) && (schemaLocation.indexOf('\\') == -1)) {
            schemaLocation = FileUtils.extractPath(types.getDocument().getLocation(), FileUtils.DISQUE | FileUtils.REPERTOIRE) + schemaLocation;
          }
          // A location already cached is not read again; that schema is already in the model.
          Schema cachedSchema = cachedSchemas.get(schemaLocation);
          if (cachedSchema == null)
          {
            Document document = parseDocument(schemaLocation);
            // A loaded document whose root is not a schema is parsed and then ignored. A schema
            // root is added to the Types of the document's Definitions under its own location.
            if (isSchemaElement(document.getDocumentElement())) {
              readSchema(types.getDocument().getDefinitions().getTypes(), document.getDocumentElement(), schemaLocation);
            }
          }
        }
        continue;
      }
      if (childName.equals(complexTypeName))
      {
        readComplexType(schema, child, false);
        continue;
      }
      if (childName.equals(simpleTypeName))
      {
        readSimpleType(schema, child, false);
        continue;
      }
      if (childName.equals(elementName)) {
        readElement(schema, child, true);
      }
    }
  }

  /**
   * Each schema child of the types element is read with the WSDL document's location as its key.
   * Any other child is skipped.
   */
  private final void readTypes(Definitions definitions, Element element)
    throws WebServiceException
  {
    Types types = definitions.getTypes();
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class)) {
      if (isSchemaElement(child)) {
        readSchema(types, child, definitions.getDocument().getLocation());
      }
    }
  }

  /**
   * True when the node's qualified name equals any of the three accepted schema names.
   */
  private final boolean isSchemaElement(Node node)
  {
    QualifiedName name = XmlUtils.getQualifiedName(node);
    return name.equals(qnSchema) || name.equals(qnSchemaType) || name.equals(qnSchemaElement);
  }

  /**
   * Content children are read directly into the complex type, while a complex-content child goes
   * through readComplexContent. Every complex type read here is queued for later resolution,
   * anonymous ones included.
   */
  private final SchemaComplexType readComplexType(Schema schema, Element element, boolean anonymous)
    throws WebServiceException
  {
    SchemaComplexType complexType = schema.createComplexType(XmlUtils.getAttribute(attrName, null, element), anonymous);
    QualifiedName contentName = new QualifiedName(element.getNamespaceURI(), elemSoapBody);
    QualifiedName elementsName = new QualifiedName(element.getNamespaceURI(), elemDocumentation);
    QualifiedName otherElementsName = new QualifiedName(element.getNamespaceURI(), elemHeader);
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (childName.equals(contentName))
      {
        readComplexContent(complexType, child);
        continue;
      }
      if (!childName.equals(elementsName) && !childName.equals(otherElementsName)) {
        continue;
      }
      readContent(schema, complexType, child);
    }
    // Complex types are resolved once the whole document has been read
    if (pendingCallbacks == null) {
      pendingCallbacks = new LinkedList<>();
    }
    pendingCallbacks.add(complexType);
    return complexType;
  }

  /**
   * The content's attribute map is set to every attribute found on this element.
   */
  private final void readAttributes(Schema schema, SchemaContent content, Element element)
    throws WebServiceException
  {
    content.getAttributeGroup().setAttributes(readAttributeMap(element, schema));
  }

  /**
   * Looks up a message by name so that a placeholder created by an earlier reference is reused and
   * its forward flag cleared. An unnamed message is created with an empty name. Each part child is
   * appended in order.
   */
  private final void readMessage(Definitions definitions, Element element)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    Message message;
    if (name != null)
    {
      message = definitions.getDocument().findMessage(name);
      if (message == null) {
        message = definitions.createMessage(name);
      } else {
        message.setForwardReference(false);
      }
    }
    else
    {
      message = definitions.createMessage("");
    }
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnPart.equals(childName)) {
        readPart(message, child);
      }
    }
  }

  /**
   * Reads an element declaration. A minOccurs or maxOccurs attribute equal to valueEmpty yields
   * -1. An absent one yields 1. Any other value is converted with Conversions.toInt. The element
   * is nillable only when its attribute equals messageKeys[2], ignoring case; an absent attribute
   * gives false.
   */
  private final SchemaElement readElement(Schema schema, Element element, boolean global)
    throws WebServiceException
  {
    // Starts at -1 so that a maxOccurs value equal to valueEmpty keeps -1 without a separate
    // branch.
    int maxOccurs = -1;
    SchemaElement schemaElement = schema.createElement(XmlUtils.getAttribute(attrName, null, element), global);
    schemaElement.setType(XmlUtils.getAttributeQName(element, attrNameSpaceUri, element.getNamespaceURI(), null));
    String nillableValue = XmlUtils.getAttribute(attrSoapVersion, null, element);
    boolean nillable;
    if (nillableValue != null) {
      nillable = nillableValue.equalsIgnoreCase(messageKeys[2]);
    } else {
      nillable = false;
    }
    schemaElement.setNillable(nillable);
    String minValue = XmlUtils.getAttribute(attrUse, null, element);
    int minOccurs;
    if (minValue != null) {
      minOccurs = minValue.equals(valueEmpty) ? -1 : Conversions.toInt(minValue);
    } else {
      minOccurs = 1;
    }
    schemaElement.setMinOccurs(minOccurs);
    String maxValue = XmlUtils.getAttribute(attrEncodingStyle, null, element);
    if (maxValue != null)
    {
      if (!maxValue.equals(valueEmpty)) {
        maxOccurs = Conversions.toInt(maxValue);
      }
    }
    else
    {
      maxOccurs = 1;
    }
    schemaElement.setMaxOccurs(maxOccurs);
    // Only the first complex or simple type child becomes the anonymous type, and the loop stops
    // there; any later type child is not read.
    if (schemaElement.getAnonymousType() == null)
    {
      QualifiedName complexTypeName = new QualifiedName(element.getNamespaceURI(), elemOperationRef);
      QualifiedName simpleTypeName = new QualifiedName(element.getNamespaceURI(), elemPart);
      for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
      {
        QualifiedName childName = XmlUtils.getQualifiedName(child);
        SchemaType anonymousType;
        if (childName.equals(complexTypeName)) {
          anonymousType = readComplexType(schema, child, true);
        } else if (childName.equals(simpleTypeName)) {
          anonymousType = readSimpleType(schema, child, true);
        } else {
          anonymousType = null;
        }
        if (anonymousType != null)
        {
          schemaElement.setAnonymousType(anonymousType);
          break;
        }
      }
    }
    // Every attribute of the element is stored as a qualified-name map, including those already
    // read above.
    schemaElement.setAttributes(readAttributeMap(element, schema));
    return schemaElement;
  }

  /**
   * A null or empty location is skipped. The location is used as given, not resolved against the
   * current document. An imported definitions root merges into the current document; a schema root
   * is stored under the import location. A root of any other kind is ignored.
   */
  private final void readImport(Definitions definitions, Element element)
    throws WebServiceException
  {
    String location = XmlUtils.getAttribute(attrLocation, null, element);
    if ((location != null) && !location.equals(""))
    {
      WsdlDocument document = definitions.getDocument();
      Debug.assertCondition(document != null, messageKeys[1]);
      if (document != null)
      {
        Element root = parseDocument(location).getDocumentElement();
        if (xmlDefinitionsName.equals(XmlUtils.getQualifiedName(root)))
        {
          readDefinitions(document, root);
          return;
        }
        if (isSchemaElement(root)) {
          readSchema(document.getDefinitions().getTypes(), root, location);
        }
      }
    }
  }

  /**
   * Same find-or-create pattern as readMessage, so a port type first met as a binding's forward
   * reference is reused and its flag cleared. Only operation children are read.
   */
  private final void readPortType(Definitions definitions, Element element)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    PortType portType;
    if (name != null)
    {
      portType = definitions.getDocument().findPortType(name);
      if (portType == null) {
        portType = definitions.createPortType(name);
      } else {
        portType.setForwardReference(false);
      }
    }
    else
    {
      portType = definitions.createPortType("");
    }
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnOperation.equals(childName)) {
        readOperation(portType, child);
      }
    }
  }

  private final void readService(Definitions definitions, Element element)
    throws WebServiceException
  {
    // A new service is created on each call; services are never looked up or merged.
    Service service = definitions.createService(XmlUtils.getAttribute(attrName, null, element));
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnPort.equals(childName)) {
        readPort(service, child);
      }
    }
  }

  /**
   * Reuses a binding placeholder created by readPort, or creates a new one. The port type is
   * linked before the children are read because readBindingOperation matches its operations
   * through binding.getPortType().
   */
  private final void readBinding(Definitions definitions, Element element)
    throws WebServiceException
  {
    String name = XmlUtils.getAttribute(attrName, null, element);
    Binding binding;
    if (name != null)
    {
      binding = definitions.getDocument().findBinding(name);
      if (binding == null) {
        binding = definitions.createBinding(name);
      } else {
        binding.setForwardReference(false);
      }
    }
    else
    {
      binding = definitions.createBinding("");
    }
    QualifiedName portTypeName = XmlUtils.getAttributeQName(element, attrNameSpaceUri, null, null);
    if (portTypeName != null)
    {
      PortType portType = definitions.getDocument().findPortTypeByQName(portTypeName);
      if (portType == null)
      {
        portType = definitions.createPortTypeReference(portTypeName);
        portType.setForwardReference(true);
      }
      binding.setPortType(portType);
    }
    for (Element child = XmlUtils.getFirstChild(element, Element.class); child != null; child = XmlUtils.getNextSibling(child, Element.class))
    {
      QualifiedName childName = XmlUtils.getQualifiedName(child);
      if (qnOperation.equals(childName))
      {
        readBindingOperation(binding, child);
        continue;
      }
      if (!qnSoap12Binding.equals(childName) && !qnSoap11Binding.equals(childName)) {
        continue;
      }
      SoapVersion version;
      // The namespace of the SOAP binding child decides the version. A case-insensitive match with
      // valueVersion12 means 1.2; any other accepted SOAP binding namespace means 1.1.
      if (childName.getNamespace().equalsIgnoreCase(valueVersion12)) {
        version = SoapVersion.VERSION_12;
      } else {
        version = SoapVersion.VERSION_11;
      }
      binding.setSoapVersion(version);
      binding.setStyle(XmlUtils.getAttribute(attrStyle, null, child));
    }
  }

  // String constants are stored masked; these two helpers restore them
  private static String decodeChars(char[] chars)
  {
    // Each character is XORed in place with a key picked by its index modulo 5; for example index
    // 7 gives 7 % 5 = 2, the key 9. The result is interned, so equal constants share one instance.
    int length = chars.length;
    for (int index = 0; length > index; index++)
    {
      int key;
      switch (index % 5)
      {
      case 0:
        key = 74;
        break;
      case 1:
        key = 40;
        break;
      case 2:
        key = 9;
        break;
      case 3:
        key = 3;
        break;
      default:
        key = 45;
        break;
      }
      chars[index] = (char)(key ^ chars[index]);
    }
    return new String(chars).intern();
  }

  private static char[] encodeChars(String value)
  {
    // A single-character value has its first character XORed with 0x2D; longer values are returned
    // unchanged.
    char[] chars = value.toCharArray();
    if (chars.length < 2) {
      chars[0] ^= 0x2D;
    }
    return chars;
  }

  /**
   * Entry point. It creates a fresh document and then resolves every queued complex type, after
   * all schemas, including imported and included ones, have been read.
   */
  public final WsdlDocument readWsdl(String location)
    throws WebServiceException
  {
    // When the project fails the version check, an error is reported through WDErreurManager.
    if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero())) {
      WDErreurManager.reportError(new String[] { Messages.getMessage(messageKeys[3]) });
    }
    WsdlDocument document = new WsdlDocument();
    // Clearing the static cache keeps schemas from a previous read, possibly by another reader,
    // from being skipped now.
    cachedSchemas.clear();
    // The location is set before reading because readTypes keys inline schemas by it and
    // readSchema resolves bare include names against it.
    document.setLocation(location);
    readDefinitions(document, parseDocument(location).getDocumentElement());
    if (pendingCallbacks != null)
    {
      for (Resolvable callback : pendingCallbacks) {
        callback.resolve();
      }
      // Clearing the queue lets the next readWsdl call on this reader start with no leftover
      // types.
      pendingCallbacks.clear();
    }
    return document;
  }
}
