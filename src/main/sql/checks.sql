CREATE TABLE checks (checknumber INT PRIMARY KEY, accountnumber INT, amount DOUBLE);
