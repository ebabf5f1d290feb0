/*
 * Empty subclass that adds no members to WsTransportBase.
 */
package fr.pcsoft.wdjava.ws.transport;

public class WsTransportHandler extends WsTransportBase
{
}
