/*
 * Registers a shared default instance and answers numeric dispatch codes with an initialization
 * flag, schema info, a fresh instance, a builder or the default instance.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage
{
	private static final  ConfigMessage DEFAULT_INSTANCE        = new ConfigMessage();
	private               int        zzd;
	private               int        zze;


	static {
		registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dispatch(int method)
	{
		// Codes are shifted by one, so code 1 yields 1; code 2 and codes above 6 end in a
		// NullPointerException from throw null.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				Object[] objects = {"", "", FieldVerifiers.verifier};
				return new MessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				return new ConfigMessage();
			}
			case 4: {
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			default: {
				throw null;
			}
		}
	}
}
