-- Stand-in for the IGI script that disables the IB profiles (run by IlcActivation as each of its two users)
UPDATE ib_profiles SET enabled = 0
/
