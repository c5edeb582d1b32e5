-- Stand-in for the IGI script that disables the IB profiles (IlcActivation runs it as each of its two users)
/
UPDATE ib_profiles SET enabled = 0
/
