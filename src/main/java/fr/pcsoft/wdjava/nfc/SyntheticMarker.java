package fr.pcsoft.wdjava.nfc;

class SyntheticMarker {
}
