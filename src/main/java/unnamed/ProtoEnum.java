package unnamed;

/** A hash type as a proto enum; number is its wire value. */
public enum ProtoEnum {
    SHA1(1), SHA224(2), SHA256(3), SHA384(4), SHA512(5);

    public final int number;

    ProtoEnum(int number) {
        this.number = number;
    }
}
