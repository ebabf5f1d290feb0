/*
 * Empty subclass that adds no members to WsTransportBase.
 */
package fr.pcsoft.wdjava.ws.transport;

public class WsTransportReader extends WsTransportBase
{
}
