package unnamed;

/** ASN and city of this network's direct exit (the ISP lookup). */
public final class ExitDetails {
    public long asn;
    public String city;
}
